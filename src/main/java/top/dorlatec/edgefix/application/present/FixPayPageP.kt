/*
 * Builds request maps for the fee payment page and hands them to FixRepo, which reports back
 * through the caller's callback. getPayInfo turns its typed arguments into an all-string map
 * before the query, and getPayCancel sends the two order codes it is given.
 */
package top.dorlatec.edgefix.application.present

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.FixFeePayPage
import top.dorlatec.edgefix.common.protocol.PayInfo
import top.dorlatec.edgefix.common.repo.FixRepo
import top.dorlatec.edgefix.common.ui.BaseModel
import top.dorlatec.network.Result

class FixPayPageP : XPresent<FixFeePayPage>() {

    fun getPayInfo(
            openVip: Boolean,
            promotionCode: String,
            orderType: String,
            productId: String,
            useGiftCard: String,
            usePoint: String,
            couponId: String,
            action: (result: Result<PayInfo>) -> Unit
    ) {
        FixRepo.queryPayInfo(
                mapOf(
                "openVip" to if (openVip) "1" else "0",
                "promotionCode" to promotionCode,
                "orderType" to orderType,
                "productId" to productId,
                "useGiftCard" to useGiftCard,
                "usePoint" to usePoint,
                "couponId" to couponId
        ), action)
    }

    fun getPayCancel(payOrderCode:String, cancelPayCode:String, action:(result:Result<BaseModel>)-> Unit ){
        FixRepo.queryPayCancel(mapOf("payOrderCode" to payOrderCode, "cancelPaycode" to cancelPayCode), action)
    }
}
