/*
 * Response model holding an event id and name, plus an optional error.
 */
package dorlatec.tech.athena.model

class EventResult(val eid: String, val name: String, e: Error?) : BaseModel(e)
