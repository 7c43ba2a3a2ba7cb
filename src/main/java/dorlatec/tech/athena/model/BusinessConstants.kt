package dorlatec.tech.athena.model

/**
 * Values for Business.sourceType and chartType; noChart matches Business's default of -1.
 */
class BusinessConstants {
    companion object {
        const val sourceTypeWeb = 1
        const val sourceTypeApi = 2
        const val noChart = -1
        const val lineChart = 1
        const val pieChart = 2
        const val barChart = 3
    }
}
