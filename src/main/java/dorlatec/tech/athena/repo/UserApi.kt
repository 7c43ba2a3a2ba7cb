/*
 * Handles login, signin and token checks by packing credentials or the saved sign into a protobuf
 * request, posting it through Request(Net) under a Commands name, and turning the reply into a
 * result for the caller's callback. login and signin store the returned sign in token, which auth
 * sends back and logout clears, so auth only carries a sign after one of them has stored it.
 */
package dorlatec.tech.athena.repo

import android.util.Base64

import dorlatec.tech.athena.Crypto
import dorlatec.tech.athena.Net
import dorlatec.tech.athena.model.AuthResult
import dorlatec.tech.athena.model.Error
import dorlatec.tech.athena.model.LoginResult
import dorlatec.tech.athena.service.Commands
import dorlatec.tech.http.Request

import okhttp3.MediaType
import okhttp3.RequestBody

import pb.User.AuthReq
import pb.User.AuthRsp
import pb.User.LoginReq
import pb.User.LoginRsp

/**
 * Entry point for account calls (it keeps only the saved sign); each one posts a protobuf body
 * through Request(Net) and answers through the caller's callback.
 */
object UserApi {

    fun login(email: String, password: String, action: (loginResult: LoginResult) -> Unit) {
        val credential = encrypt("$email:$password")
        val loginReq = LoginReq.newBuilder().
                setCredential(credential)
                .build()

        val body = RequestBody.create(
                MediaType.parse("application/protobuf"),
                loginReq.toByteArray()
        )

        // The sign is saved before action runs, so the callback already sees the new token; a
        // reply without data saves an empty sign, replacing any earlier one. Each lambda here is
        // called at once, so it equals its bare expression.
        Request<LoginRsp>(Net).post(Commands.login, body = body, callback = {

            saveToken(it.data?.sign ?: "")

            action(LoginResult(
                {it.data?.uid ?: ""}(),
                {it.data?.sign ?: ""}(),
                Error(it.data?.e,it.error)
            ))
        })
    }

    /**
     * Posts the same credential body as login, under the signin command; AuthRsp carries a sign
     * but no uid.
     */
    fun signin(email: String, password: String, action: (jwtResult: AuthResult) -> Unit) {
        val credential = encrypt("$email:$password")
        val loginReq = LoginReq.newBuilder().
                setCredential(credential)
                .build()
        val body = RequestBody.create(
                MediaType.parse("application/protobuf"),
                loginReq.toByteArray()
        )

        Request<AuthRsp>(Net).post(Commands.signin, body = body, callback = {
            saveToken(it.data?.sign?: "")

            action(AuthResult(
                {it.data?.sign ?: ""}(),
                Error(it.data?.e, it.error)
            ))
        })
    }

    /**
     * Sends token without changing it, so before any login, or after logout, the sign is empty.
     */
    fun auth(action: (result: AuthResult) -> Unit ) {
        val req = AuthReq
                .newBuilder()
                .setSign(token)
                .build()
        val body = RequestBody.create(
                MediaType.parse("application/protobuf"),
                req.toByteArray()
        )
        Request<AuthRsp>(Net).post(Commands.auth, body = body, callback = {
            action(AuthResult(
                {it.data?.sign?: ""}(), Error(it.data?.e, it.error)
            ))
        })
    }
    // The sign login/signin returned, sent back by auth.
    var token = ""
        private set

    /**
     * Only clears the local token; no request is sent.
     */
    fun logout() {
        saveToken("")
    }

    fun saveToken(token: String) {
        this.token = token
    }

    // Native AES over the UTF-8 bytes, Base64 without line breaks
    private fun encrypt(str: String): String {
        return Base64.encodeToString(Crypto.nativeAesEncrypt(str.toByteArray()), Base64.NO_WRAP)
    }

    const val KeyUid = "uid"
    const val KeyToken = "kt"

}
