/*
 * Carries an appid and a secret, and hands the optional error to BaseModel.
 */
package dorlatec.tech.athena.model

class NewAppResult(val appid: String, val secret: String, e: Error?): BaseModel(e) {
}
