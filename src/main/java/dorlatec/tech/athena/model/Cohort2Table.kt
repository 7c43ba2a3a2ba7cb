/*
 * Titled table whose dataset is a mutable list of Table2Rows.
 */
package dorlatec.tech.athena.model

class Cohort2Table(val title: String) {
  var dataset: MutableList<Table2Rows> = ArrayList()
}
