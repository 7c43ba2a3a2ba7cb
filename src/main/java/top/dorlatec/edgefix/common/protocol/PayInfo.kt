/*
 * Describes a payment quote. Gson fills the outer model's info from the JSON "data" object. The
 * nested Info holds the fee, balance, point, coupon and promotion-code values, plus order and
 * product IDs. Most amounts are nullable strings, so callers parse or display them as received;
 * only the two coupon counts are plain Ints.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.ui.BaseModel

class PayInfo : BaseModel() {

    /**
     * Stays null when the response has no "data" key or sends it as null, so callers must check it
     * before reading any fee.
     */
    @SerializedName("data")
    var info: Info? = null

    /**
     * Defaults apply only to keys absent from the JSON. A key sent as null overwrites its default
     * with null, which is why the types are nullable.
     */
    class Info {
        /**
         * Read from the key fixFee, and vipFee and actualPayFee likewise feed yearVipPrice and
         * realPrice. Rename these properties freely, but keep the annotations so the server keys
         * still match.
         */
        @SerializedName("fixFee")
        var serviceFee: String? = ""

        @SerializedName("productName")
        var productName: String? = ""

        @SerializedName("payFee")
        var payFee: String? = ""

        @SerializedName("inviteRewardFee")
        var inviteRewardFee: String? = ""

        @SerializedName("vipFee")
        var yearVipPrice: String? = ""

        @SerializedName("availableBalance")
        var availableBalance: String? = ""

        @SerializedName("deductBalance")
        var deductBalance: String? = ""

        @SerializedName("message")
        var message: String? = ""

        @SerializedName("subtotal")
        var subtotal: String? = ""

        @SerializedName("myPoint")
        var myPoint: String? = null

        @SerializedName("pointLimitAmount")
        var pointLimitAmount: String? = null

        @SerializedName("pointMinDeductFee")
        var pointMinDeductFee: String? = ""

        /**
         * Reads as 0 when the key is absent, so a response without coupon data looks like zero
         * coupons.
         */
        @SerializedName("couponTotalCount")
        var couponTotalCount: Int = 0

        @SerializedName("couponAvailableCount")
        var couponAvailableCount: Int = 0

        @SerializedName("couponDeductFee")
        var couponDeductFee: String? = null

        @SerializedName("pointDeductFee")
        var pointDeductFee: String? = null

        @SerializedName("pointUsageTitle")
        var pointUsageTitle: String? = null

        @SerializedName("pointUsageRule")
        var pointUsageRule: String? = null

        @SerializedName("actualPayFee")
        var realPrice: String? = ""

        @SerializedName("orderId")
        var orderId: String? = ""

        /**
         * With no annotation, Gson matches the JSON key couponId by the field name itself, so
         * renaming this property changes which key it reads.
         */
        var couponId: String? = ""

        @SerializedName("productId")
        var productId: String? = ""

        @SerializedName("promotionCodeReductionFee")
        var promotionCodeReductionFee: String? = ""

        @SerializedName("promotionCodeStatus")
        var promotionCodeStatus: Int? = 0

        /**
         * Lists every property under its Kotlin name, not its JSON key; add any new field here as
         * well.
         */
        override fun toString(): String {
            return "Info(serviceFee=$serviceFee, productName=$productName, payFee=$payFee, inviteRewardFee=$inviteRewardFee, yearVipPrice=$yearVipPrice, availableBalance=$availableBalance, deductBalance=$deductBalance, message=$message, subtotal=$subtotal, myPoint=$myPoint, pointLimitAmount=$pointLimitAmount, pointMinDeductFee=$pointMinDeductFee, couponTotalCount=$couponTotalCount, couponAvailableCount=$couponAvailableCount, couponDeductFee=$couponDeductFee, pointDeductFee=$pointDeductFee, pointUsageTitle=$pointUsageTitle, pointUsageRule=$pointUsageRule, realPrice=$realPrice, orderId=$orderId, couponId=$couponId, productId=$productId, promotionCodeReductionFee=$promotionCodeReductionFee, promotionCodeStatus=$promotionCodeStatus)"
        }
    }
}
