package dorlatec.tech.athena.model

/**
 * count is a Double, so it can hold fractional values.
 */
class Item(val xAxisLable: String, val count: Double) // value is number
