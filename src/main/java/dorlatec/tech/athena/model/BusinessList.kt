/*
 * Response model carrying a list of businesses, created with no error.
 */
package dorlatec.tech.athena.model

class BusinessList : BaseModel(null) {
  var list: List<Business> = ArrayList()
}
