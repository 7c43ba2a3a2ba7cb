/*
 * Batch response model with an optional error and a nullable list of failed ids.
 */
package dorlatec.tech.athena.model

class BatchResult(e: Error?) : BaseModel(e) {
  var failedIds: List<Int>? = ArrayList()
}
