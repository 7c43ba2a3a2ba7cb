/*
 * Wraps a nullable Funnel and always passes a null error to BaseModel.
 */
package dorlatec.tech.athena.model

class NewFunnel: BaseModel(null){
    var funnel: Funnel? = null
}
