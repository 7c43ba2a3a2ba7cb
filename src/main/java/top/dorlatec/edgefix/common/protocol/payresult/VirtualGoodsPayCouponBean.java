/*
 * Public string fields for one coupon entry; counts and amounts stay unparsed text.
 */
package top.dorlatec.edgefix.common.protocol.payresult;

public class VirtualGoodsPayCouponBean {
	public String couponAmount;
	public String couponCount;
	public String couponInceptAmount;
	public String couponName;
	public String totalFee;
	public String couponContent;
}
