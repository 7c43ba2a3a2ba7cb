/*
 * Response model carrying a mutable list of events, created with no error.
 */
package dorlatec.tech.athena.model

class EventList : BaseModel(null) {
  var events: MutableList<Event> = ArrayList()
}
