/*
 * Describes a funnel by name, event names, event ids, description, id and app id.
 */
package dorlatec.tech.athena.model

class Funnel {
    var name: String = ""
    var eNames: List<String> = listOf()
    var eIds: List<Long> = listOf()
    var desc: String = ""
    var id: Long = 0L
    var appid: Long = 0L

    constructor(){

    }
    /**
     * Fills name, id, appid and event names only; eIds and desc keep their empty defaults.
     */
    constructor(name: String, id: Long, appid: Long, names: List<String>) {
        this.name = name
        this.id = id
        this.appid = appid
        this.eNames = names
    }
}
