/*
 * Response model wrapping a single business, created with no error.
 */
package dorlatec.tech.athena.model

class BusinessRsp:BaseModel(null) {
    var business:Business = Business()
}
