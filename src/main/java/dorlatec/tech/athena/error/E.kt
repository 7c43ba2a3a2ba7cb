/*
 * Pairs an integer code with a message; the companion holds four shared instances, for example ok
 * with code 200 and unknown with 406.
 */
package dorlatec.tech.athena.error

class E {
    val code: Int
    val msg: String

    constructor(code: Int, msg: String) {
        this.code = code
        this.msg = msg
    }

    companion object {
        val ok = E(200, "OK")
        val invalidParam = E(400, "invalid parameter")
        val serverError = E(500, "server error")
        val unknown = E(406, "unknown error")
    }
}
