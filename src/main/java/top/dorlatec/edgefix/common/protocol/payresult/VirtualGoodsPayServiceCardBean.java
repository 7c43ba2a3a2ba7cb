/*
 * Public fields for one service card granted by a payment; most are text, while cardType is an int
 * that defaults to 0.
 */
package top.dorlatec.edgefix.common.protocol.payresult;

public class VirtualGoodsPayServiceCardBean {

	public String serviceCardName;
	public String serviceCardImage;
	public String serviceCardImageType;
	public String serviceTimes;
	public String serviceCardCount;
	public String singlePrice;
	public String totalPrice;
	public String totalFee;
	public int cardType;
	public String userServiceCardId;//用户服务包id

}
