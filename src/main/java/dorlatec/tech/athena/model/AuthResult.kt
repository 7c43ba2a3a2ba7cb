/*
 * Response model holding a jwt string, empty by default, plus an optional error.
 */
package dorlatec.tech.athena.model

class AuthResult(val jwt: String = "", e: Error?) : BaseModel(e)
