/*
 * Response model carrying a list of cohorts, created with no error.
 */
package dorlatec.tech.athena.model

class CohortList : BaseModel(null) {
  var cohorts: List<Cohort> = ArrayList()
}
