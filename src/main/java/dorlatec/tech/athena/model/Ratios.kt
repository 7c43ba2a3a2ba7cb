/*
 * Three ratios, against yesterday, last week and last month, with no error.
 */
package dorlatec.tech.athena.model

class Ratios(val withYesterday: Double,
             val withLastWeek: Double,
             val withLastMonth: Double): BaseModel(null) {
}
