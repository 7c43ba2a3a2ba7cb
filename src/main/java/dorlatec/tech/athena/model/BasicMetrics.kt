/*
 * Response model carrying a mutable list of metrics, created with no error.
 */
package dorlatec.tech.athena.model

class BasicMetrics : BaseModel(null) {
  var metrics: MutableList<Metric> = ArrayList()
}
