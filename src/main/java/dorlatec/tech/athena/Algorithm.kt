package dorlatec.tech.athena

/**
 * Codes passed to ReportData.setAlgorithm by the Athena builder methods.
 */
class Algorithm {
    companion object {
        const val count: Int = 0    //计数器
        const val countNew: Int = 1    //新增用户
        const val cohort: Int = 2    //留存
        const val dau: Int = 3    //dau
        const val order: Int = 4    //订单率
        const val funnel: Int = 5    //漏斗
        const val viralSpread: Int = 6    //病毒式传播
        const val track: Int = 7    //事件追踪
        const val warehouse: Int = 8    //数仓
    }
}
