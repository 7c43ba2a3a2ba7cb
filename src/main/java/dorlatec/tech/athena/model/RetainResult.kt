/*
 * Wraps a single nullable Retain and passes no error to BaseModel.
 */
package dorlatec.tech.athena.model

class RetainResult: BaseModel(null) {
    var result: Retain? = null
}
