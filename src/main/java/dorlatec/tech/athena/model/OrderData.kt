/*
 * Groups six Item lists, with resub and fts each split into items, boxes and net revenue; all six
 * start empty.
 */
package dorlatec.tech.athena.model

class OrderData: BaseModel(null) {
    var resubItems: List<Item> = ArrayList()
    var resubBoxes: List<Item> = ArrayList()
    var resubNetRevenue: List<Item> = ArrayList()
    var ftsItems: List<Item> = ArrayList()
    var ftsBoxes: List<Item> = ArrayList()
    var ftsNetRevenue: List<Item> = ArrayList()
}
