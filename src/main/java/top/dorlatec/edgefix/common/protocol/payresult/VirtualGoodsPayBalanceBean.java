/*
 * Public fields for one balance card, where each Gson SerializedName maps a JSON key of the same
 * name.
 */
package top.dorlatec.edgefix.common.protocol.payresult;

import com.google.gson.annotations.SerializedName;

public class VirtualGoodsPayBalanceBean {

	@SerializedName("chargeFee")
	public String chargeFee;
	@SerializedName("chargeTotalFee")
	public String chargeTotalFee;
	@SerializedName("giftCardImage")
	public String giftCardImage;

}
