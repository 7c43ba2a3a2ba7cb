/*
 * Response model carrying a mutable list of funnels, created with no error.
 */
package dorlatec.tech.athena.model

class GetFunnels : BaseModel(null) {
    var funnels: MutableList<Funnel> = ArrayList()
}
