/*
 * Holds one private string, redeemTime, which its own comment labels the redeem time.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

public class CommodityTryonSubmitBean {
    private String  redeemTime;      // 兑换时间
}
