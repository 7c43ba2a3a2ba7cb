/*
 * List of SubItems that starts empty, with no error passed to BaseModel.
 */
package dorlatec.tech.athena.model

class SubItemsList: BaseModel(null) {
    var itemList: List<SubItems> = ArrayList()
}
