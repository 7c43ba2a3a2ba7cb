/*
 * Holds the state of a plan as sent by the server: status, plan time, tip note type and text, fee
 * in cents, pause and pay-limit times, restart time, pay progress and two URLs. It does not extend
 * BaseModel; HomePlanModel carries it as its data, and its obtain methods write status and
 * planTime here directly.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

public class FixPlanModel {
	/**
	 * 清洗计划状态
	 */
	@SerializedName("status")
	public int status;
	/**
	 * Zero when the key is absent, like every other numeric field here; only express100Url has a
	 * non-default initial value, an empty string.
	 */
	@SerializedName("planTime")
	public long planTime;
	/**
	 * 根据提示信息类型提供不同含义：<br>
	 * 0：暂无提示信息；<br>
	 * 1：广告宣传语；<br>
	 * 2：付清计划还需要多少费用<br>
	 */
	@SerializedName("tipNoteType")
	public int tipNoteType;
	/**
	 * 根据提示信息类型提供不同含义：<br>
	 * 1：广告宣传语；<br>
	 * 2：付清计划还需要多少费用<br>
	 */
	@SerializedName("tipNote")
	public String tipNote;
	/**
	 * 金币抵扣后需要支付金额（单位：分）
	 */
	@SerializedName("fee")
	public int fee;
	/**
	 * 暂停时间限制(单位：毫秒; -1：不需要缴费(包含：1、清洗完成后再点暂停；2、暂停时间超过付费时间三点五月；3、用户已经付费)；0：不允许暂停；大于0：代表距离暂停时间结束的时间)
	 */
	@SerializedName("payLimitTime")
	public long payLimitTime;
	/**
	 * 支付限制开始时间
	 */
	@SerializedName("payLimitBeginTime")
	public long payLimitBegin;
	/**
	 * 支付限制结束时间
	 */
	@SerializedName("payLimitEndedTime")
	public long payLimitEnd;
	/**
	 * 下次清洗开始的时间（单位：毫秒）
	 */
	@SerializedName("planRestartTime")
	public long planRestartTime;
	/**
	 * 分期缴费进度，return 0：分期缴费尚未付清；1：分期缴费已经付清
	 */
	@SerializedName("payStatus")
	public int payStatus;
	/**
	 * 广告图 URL
	 */
	@SerializedName("advertBannerUrl")
	public String advertBanner;
	/**
	 * 快递物流跳app URL
	 */
	@SerializedName("express100QueryUrl")
	public String express100Url = "";
}
