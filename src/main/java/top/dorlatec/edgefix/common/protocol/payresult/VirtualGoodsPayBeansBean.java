/*
 * Public text fields describing one beans entry of a pay result.
 */
package top.dorlatec.edgefix.common.protocol.payresult;

public class VirtualGoodsPayBeansBean {

	public String beansAmount;
	public String beansImage;
	public String totalFee;

}
