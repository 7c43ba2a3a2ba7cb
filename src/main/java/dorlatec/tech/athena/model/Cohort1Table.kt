/*
 * Titled table whose dataset is a mutable list of Table1Rows.
 */
package dorlatec.tech.athena.model

class Cohort1Table(val title: String) {
  var dataset: MutableList<Table1Rows> = ArrayList()
}
