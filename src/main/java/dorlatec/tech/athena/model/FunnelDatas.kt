/*
 * Response model carrying a mutable list of funnel data rows, created with no error.
 */
package dorlatec.tech.athena.model

class FunnelDatas : BaseModel(null) {
    var data: MutableList<FunnelData> = ArrayList()


}
