/*
 * Holds one event's id, name and app id, each defaulting to an empty string.
 */
package dorlatec.tech.athena.model

class Event {
  var eid: String = ""
  var name: String = ""
  var appid: String = ""
}
