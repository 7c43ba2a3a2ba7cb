/*
 * Holds string keys that each pair a service interface with one of its methods, grouped by
 * interface. Each private val holds the interface's fully qualified name, read through Class.name
 * when the companion is first used. Renaming or moving an interface therefore changes every key
 * built from it.
 */
package top.dorlatec.edgefix.common.net

class Commands {
    companion object {
        private val HomeService = HomeService::class.java.name
        /**
         * Gives top.dorlatec.edgefix.common.net.HomeService#getReport: full class name, '#', method
         * name.
         */
        val GetReport = "$HomeService#getReport"

        private val PayService = PayService::class.java.name
        val GetWeiXinPayInfo = "$PayService#getWeiXinPayInfo"

        private val FixService = FixService::class.java.name
        val getHome = "$FixService#getHome"
        val getAioList = "$FixService#getAioList"
        val saveFix = "$FixService#saveFix"
        val cancelFix = "$FixService#cancelFix"
        val updateFix = "$FixService#updateFix"
        val delayFix = "$FixService#delayFix"
        val pauseFix = "$FixService#pauseFix"
        val resumeFix = "$FixService#resumeFix"
        val querPayInfo = "$FixService#queryPayInfo"
        val querPayCancel = "$FixService#queryPayCancel"
        /**
         * The text after '#', not the constant's name, picks the method, so this key points to
         * delayOrder.
         */
        val delayPayment = "$FixService#delayOrder"
        val getStatus = "$FixService#getStatus"
        val getItemList = "$FixService#getItemList"

        private val ShareService = ShareService::class.java.name
        val getShareData = "$ShareService#getShareData"

        private val OrderService = OrderService::class.java.name
        val queryPayResult = "$OrderService#getQuery"
    }
}
