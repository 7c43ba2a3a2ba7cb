/*
 * Models the fix-status response: the nullable data object holds the status code, fix counts,
 * delivery times and tip text, and the companion constants give meanings to status codes 0 to 11.
 * Callers compare d?.status with those constants.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.ui.BaseModel

class FixState:BaseModel() {
    @SerializedName("data")
    var d: Data? =null

    class Data{
        @SerializedName("status")
        var status = -1
        @SerializedName("fixedTimes")
        var fixedTimes  = 0
        @SerializedName("serviceTimes")
        var serviceTimes = 0
        @SerializedName("predictDeliverTime")
        var predictDeliverTime: Long =0//10位时间戳
        @SerializedName("deliverTime")
        var deliverTime:Long = 0//10位时间戳
        @SerializedName("tipNoteType")
        var tipNoteType = 0
        @SerializedName("tipNote")
        var tipNote = ""//状态提示语
        @SerializedName("express100QueryUrl")
        var express100QueryUrl=""//配送查询链接
        @SerializedName("result")
        var result=0//想念提醒

        /**
         * Without annotations, Gson matches these four fields by field name under its default
         * naming policy.
         */
        var expiredTime = ""// 支付截止时间
        var autoConfirmTime = "" //待确定收货自动确认时间
        var orderExpiredTime = "" // 待收货过期时间
        var orderId =""

        /**
         * The string leaves out the four unannotated fields, expiredTime through orderId.
         */
        override fun toString(): String {
            return "Data(status=$status, fixedTimes=$fixedTimes, serviceTimes=$serviceTimes, predictDeliverTime=$predictDeliverTime, deliverTime=$deliverTime, tipNoteType=$tipNoteType, tipNote='$tipNote', express100QueryUrl='$express100QueryUrl', result=$result)"
        }
    }

    companion object{
        const val statusNoFix  =0 //未修复
        const val statusQuestionNotComplete  =1 //问题未选择完成
        const val statusOrdered =2//修复预约 未开始被驳回
        const val statusFixing = 3 //修复中
        const val statusScheduling = 4 //排期中
        const val statusReceived = 5 //已建立（请寄备）/寄件中
        const val statusOrderFinished = 6 //订单完成（二位用户已经确认完成服务）
        const val statusServiceFinished = 7 //服务完成（工单完成/一位用户确认完成），自动从aio消失
        const val statusToBePay  = 8 //待支付（服务完成by 系统），自动从aio消失
        const val statusOrderInvalid  = 9 //订单失效（未支付默认完成），待支付/待收货
        const val statusToBeGoods = 10  //待收货（寄备、三维衣建、退数据）
        const val statusConfirmGoods = 11 //待确认收货(三维衣件/退数据)
    }
}
