/*
 * Pairs a time string with the OrderItem entries for it.
 */
package dorlatec.tech.athena.model

class SubItems {
    var timeStr: String = ""
    var items: List<OrderItem> = ArrayList()
}
