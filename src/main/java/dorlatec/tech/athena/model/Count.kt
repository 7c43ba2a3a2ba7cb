/*
 * Count response with a total, per-label items and three ratios that start at zero.
 */
package dorlatec.tech.athena.model

class Count : BaseModel(null) {
  var total: Long = 0L
  var items: MutableList<Item> = ArrayList()
  var ratios: MutableList<Double> = mutableListOf(0.0,0.0,0.0) //value is number
}
