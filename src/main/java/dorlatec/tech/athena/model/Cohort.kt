/*
 * Holds one cohort's app id, cohort id and name, each defaulting to an empty string.
 */
package dorlatec.tech.athena.model

class Cohort {
  var appid: String = ""
  var cohortId: String = ""
  var name: String = ""
}
