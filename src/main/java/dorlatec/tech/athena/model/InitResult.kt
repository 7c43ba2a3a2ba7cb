/*
 * Init response model with token and trace id strings, empty by default, plus an optional error.
 */
package dorlatec.tech.athena.model

class InitResult(e: Error?) : BaseModel(e) {
  var token = ""
  var traceId = ""
}
