/*
 * Maps a login response whose "data" object carries a jwt string, next to a hasError flag.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

class TestLoginData {

    @SerializedName("hasError")
    var hasError: Boolean? = null

    @SerializedName("data")
    var jwt: Jwt? = null

    class Jwt {
        @SerializedName("jwt")
        var jwt: String = ""
    }
}
