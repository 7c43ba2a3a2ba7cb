/*
 * Callback for reporting a suit item's add-to-cart result by position.
 */
package top.dorlatec.edgefix.application.ui.activity.main

import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean

interface ProductSuitCallBack{
    /**
     * 回调加购结果
     */
    fun notifysCartInfo(position: Int, bean: ProductSuitBean)
}
