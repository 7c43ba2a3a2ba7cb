/*
 * Builds request parameter beans for after-sale applications and for changing the pick-up address.
 * The three apply builders each fill a new `AfterSaleApplyParamBean` with `aftersaleOrderType` 1,
 * a type code from `AfterSaleTypeEnum` and the shared order-item, reason, count, remark and media
 * fields. Each also adds its own field: `returnGoodsType` for returns, the exchange SKU and
 * pick-up id for exchanges, and `goodsReceiveStatus` for refunds. The builders keep no state. Some
 * write the finished bean to the log as JSON.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import cn.droidlover.xdroidmvp.log.XLog
import com.google.gson.Gson
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSaleApplyParamBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.UpdateAfterSaleAddressParamBean
import top.dorlatec.edgefix.common.util.StringUtils

class AfterSaleUtil {

    companion object {

        /**
         * 申请退货退款
         */
        fun applyReturnGoods(
            orderItemId: String?,
            aftersaleReasonIds: List<Int?>,
            aftersaleCount: Int?,
            aftersaleUserRemark: String,
            mediaKeyList: List<String?>,
            returnGoodsType: Int,
            aftersaleOrderId: String?
        ): AfterSaleApplyParamBean {
            // Each call returns a new bean, so beans from earlier calls are not changed.
            val param = AfterSaleApplyParamBean()
            param.aftersaleOrderType = 1
            param.aftersaleType = AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.getCode()
            param.orderItemId = orderItemId
            param.aftersaleReasonIds = aftersaleReasonIds
            // A null count ends the call with NullPointerException, and the half-filled bean is
            // thrown away, so callers must check the count before calling.
            if (aftersaleCount == null) {
                throw NullPointerException()
            }
            param.aftersaleCount = aftersaleCount
            param.aftersaleUserRemark = aftersaleUserRemark
            param.mediaKeyList = mediaKeyList
            param.returnGoodsType = returnGoodsType
            param.aftersaleOrderId = aftersaleOrderId
            // Logs the whole bean as JSON at error level, including the user's remark and media
            // keys.
            XLog.e("applyReturnGoods", Gson().toJson(param))
            return param
        }

        /**
         * 申请换货
         */
        fun applyChangeGoods(
            orderItemId: String?,
            aftersaleReasonIds: List<Int?>,
            aftersaleCount: Int?,
            aftersaleUserRemark: String,
            mediaKeyList: List<String?>,
            exchangeSkuId: String?,
            aftersaleOrderPickUpId:String?,
            aftersaleOrderId: String?
        ): AfterSaleApplyParamBean {
            val param = AfterSaleApplyParamBean()
            param.aftersaleOrderType = 1
            param.aftersaleType = AfterSaleTypeEnum.TYPE_CHANGE_GOODS.getCode()
            param.orderItemId = orderItemId
            param.aftersaleReasonIds = aftersaleReasonIds
            if (aftersaleCount == null) {
                throw NullPointerException()
            }
            param.aftersaleCount = aftersaleCount
            param.aftersaleUserRemark = aftersaleUserRemark
            param.mediaKeyList = mediaKeyList

            // Of the four builders, only this one sets `exchangeSkuId` and
            // `aftersaleOrderPickUpId`; the return and refund builders leave both unset.
            param.exchangeSkuId = exchangeSkuId
            param.aftersaleOrderPickUpId = aftersaleOrderPickUpId
            param.aftersaleOrderId = aftersaleOrderId

            return param
        }

        /**
         * 修改地址
         */
        fun changeAddress(aftersaleOrderPickUpId:String?,addressId: String?): UpdateAfterSaleAddressParamBean {
            val param = UpdateAfterSaleAddressParamBean()
            // An empty or null pick-up id leaves that field as the new bean has it, while
            // `addressId` is always assigned, even when null.
            if (!StringUtils.isEmpty(aftersaleOrderPickUpId)) {
                param.aftersaleOrderPickUpId = aftersaleOrderPickUpId
            }
            param.addressId = addressId
            XLog.e("StitchFix", Gson().toJson(param))
            return param
        }

        /**
         * 申请退款
         */
        fun applyReturnMoney(
            orderItemId: String?,
            aftersaleReasonIds: List<Int?>,
            aftersaleCount: Int?,
            aftersaleUserRemark: String,
            mediaKeyList: List<String?>,
            goodsReceiveStatus: Int,
            aftersaleOrderId: String?
        ): AfterSaleApplyParamBean {
            val param = AfterSaleApplyParamBean()
            param.aftersaleOrderType = 1
            param.aftersaleType = AfterSaleTypeEnum.TYPE_RETURN_MONEY.getCode()
            param.orderItemId = orderItemId
            param.aftersaleReasonIds = aftersaleReasonIds
            // Same null-count rule as the other apply builders: it throws before the
            // refund-specific field is set.
            if (aftersaleCount == null) {
                throw NullPointerException()
            }
            param.aftersaleCount = aftersaleCount

            param.aftersaleUserRemark = aftersaleUserRemark
            param.mediaKeyList = mediaKeyList

            // `goodsReceiveStatus` is copied as given, with no range check; only this builder sets
            // it.
            param.goodsReceiveStatus = goodsReceiveStatus

            param.aftersaleOrderId = aftersaleOrderId
            XLog.e("applyReturnMoney", Gson().toJson(param))
            return param
        }


    }
}
