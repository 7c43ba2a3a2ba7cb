package top.dorlatec.edgefix.common.net

class Commands {
    companion object {
        private val HomeService = HomeService::class.java.name
        /**
         * Gives top.dorlatec.edgefix.common.net.HomeService#getReport: full class name, '#', method
         * name.
         */
        val GetRepost = "$HomeService#getReport"

        private val PayService = PayService::class.java.name
        val GetWeiXinPayInfo = "$PayService#getWeiXinPayInfo"
    }
}
