/*
 * Holds a name, an id, start and end events with their ids, and a type that starts at -1.
 */
package dorlatec.tech.athena.model

class Retain {
    var name: String = ""
    var id: String = ""
    var startEvent: String = ""
    var endEvent: String = ""
    var startEventId: String = ""
    var endEventId: String = ""
    var type = -1
}
