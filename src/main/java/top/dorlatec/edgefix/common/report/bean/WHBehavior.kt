/*
 * Feedback-behaviour record serialized to JSON: a Builder stamps uid, the current Reporter.traceId
 * and a seconds timestamp, callers set vid, behavior, value and extra, and get returns the Gson
 * string. Like and dislike codes are built by OR-ing an operation mask, a target mask and reason
 * bits.
 */
package top.dorlatec.edgefix.common.report.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.report.Reporter

class WHBehavior {

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("vid")
    var vid: String? = null

    @SerializedName("behavior")
    var behavior: Int = 0

    @SerializedName("trace_id")
    var traceId: String? = null

    @SerializedName("value")
    var value: Int = 0

    @SerializedName("extra")
    var extra: String? = null

    @SerializedName("timestamp")
    var ts: Long = 0

    companion object {

        const val vAddCart = 1
        const val vRmCart = 2

        /**
         * Masks sit at bits 11 to 15 (2048, 4096, 16384, 32768), above the reason bits 1 to 16, so
         * one OR keeps every part separable; noOpMask is 16384 or 32768 = 49152.
         */
        const val videoMask = 2 shl 10
        const val itemMask = 2 shl 11
        const val opLikeMask = 2 shl 14
        const val opDislikeMask = 2 shl 13
        const val noOpMask = opDislikeMask or opLikeMask

        // about product
        const val style = 1
        const val ugly = 2
        const val color = 4
        const val floral = 8
        const val badFix = 16

        /**
         * An id outside the five known ones maps to every reason at once: 1 or 2 or 4 or 8 or 16 =
         * 31.
         */
        fun mapDislikeOption(id: String): Int {
            return when (id) {
                idStyle -> style
                idBadFix -> badFix
                idColor -> color
                idFloral -> floral
                idUgly -> ugly
                else -> style or ugly or color or floral or badFix
            }
        }

        /**
         * Example: genLikeDislikeCode(opDislikeMask, itemMask, color) gives 16384 or 4096 or 4 =
         * 20484; passing noOpMask as op sets both operation bits.
         */
        fun genLikeDislikeCode(op: Int/*like, dislike*/, typ: Int/*items or videos*/, what: Int): Int {
            return op or typ or what
        }

        // Like and Dislike
        const val idStyle = "tewdajn"
        const val idUgly = "tewdaj6"
        const val idColor = "tewdajw"
        const val idFloral = "tewdaka"
        const val idBadFix = "tewdaja"

        // user behavior
        const val bFavorite = 1
        const val bComment = 2
        const val bShare = 3
        const val bShoppingCart = 4
        const val bProductDetail = 5
        const val bRecommendPage = 6
        const val bSkuSelect = 7
        const val bCheckProduct = 8
        const val bPurchaseImmediate = 9
        const val bCancelLike = 11
        const val bCancelDislike = 12
        const val bCancelOrder = 13

        const val house = "westyle.t_feedback_behavior"

        class Builder(uid: String?) {
            private val r = WHBehavior()

            init {
                r.uid = uid
                r.traceId = Reporter.traceId
                // Timestamp is whole seconds, and traceId is taken now, so a later change to
                // Reporter.traceId doesn't reach this builder.
                r.ts = System.currentTimeMillis() / 1000
            }

            fun vid(vid: String?): Builder {
                r.vid = vid;return this
            }

            fun behavior(b: Int): Builder {
                r.behavior = b;return this
            }

            fun value(v: Int): Builder {
                r.value = v;return this
            }

            fun extra(extra: String?): Builder {
                r.extra = extra;return this
            }

            /**
             * Each call serializes the current state with a fresh Gson; with Gson's defaults, null
             * fields such as an unset vid or extra are left out of the JSON.
             */
            fun get(): String = Gson().toJson(r)
        }
    }
}
