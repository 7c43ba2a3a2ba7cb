package dorlatec.tech.athena.model

/**
 * ratios is kept apart from dataset; nothing here ties their lengths together.
 */
class LineChartData {
  var dataset: List<Item> = ArrayList()
  var ratios: List<Double> = ArrayList() //value is number
}
