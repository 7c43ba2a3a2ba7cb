/*
 * Gson model of a payment-info response: data holds the signed WeChat Pay parameters as a nested
 * Bean, plus an order code, a refresh message and the Alipay order string, so one type serves both
 * calls in PayRepo.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.ui.BaseModel

class WeiXinBean : BaseModel() {
    @SerializedName(value = "data")
    var data: Data? = null

    class Data {
        @SerializedName("weixinPaySignedData")

        var bean: Bean? = null

        @field:SerializedName("payOrderCode")
        var payOrderCode: String? = ""

        @field:SerializedName("refreshMessage")
        var refreshMessage: String? = ""

        @field:SerializedName("aliPayOrderParamString")
        var aliPay: String? = ""
    }

    class Bean {
        /**
         * Gson builds Bean through its no-argument constructor, so a key missing from the JSON
         * keeps the empty-string or 0L default, while an explicit JSON null overwrites it with
         * null.
         */
        @field:SerializedName("appid")
        var appid: String? = ""

        @field:SerializedName("nonceStr")
        var nonce: String? = ""

        @field:SerializedName("partnerId")
        var partnerId: String? = ""

        @field:SerializedName("prepayId")
        var prepayId: String? = ""

        @field:SerializedName("packageValue")
        var packageValue: String? = ""

        @field:SerializedName("sign")
        var sign: String? = ""

        @field:SerializedName("signType")
        var signType: String? = ""

        @field:SerializedName("timestamp")
        var timestamp: Long? = 0L

        @field:SerializedName("codePayUrl")
        var codePayUrl: String? = ""
    }
}
