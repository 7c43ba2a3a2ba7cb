/*
 * Login reply: uid and jwt default to empty strings, and the optional error is handed to
 * BaseModel.
 */
package dorlatec.tech.athena.model

class LoginResult(val uid: String = "", val jwt: String = "", e: Error?): BaseModel(e) {
}
