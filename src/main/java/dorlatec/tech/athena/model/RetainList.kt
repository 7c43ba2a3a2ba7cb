/*
 * Mutable list of Retain entries that starts empty, with a null error.
 */
package dorlatec.tech.athena.model

class RetainList: BaseModel(null) {
    var retains: MutableList<Retain> = ArrayList()
}
