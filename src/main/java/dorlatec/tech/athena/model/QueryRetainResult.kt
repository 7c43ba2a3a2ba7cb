/*
 * Holds one Cohort1Table and three Cohort2Table results, each null until assigned.
 */
package dorlatec.tech.athena.model

class QueryRetainResult: BaseModel(null) {
    var dataTable: Cohort1Table? = null
    var ratioTable: Cohort2Table? = null
    var firstTable: Cohort2Table? = null
    var secondTable: Cohort2Table? = null
}
