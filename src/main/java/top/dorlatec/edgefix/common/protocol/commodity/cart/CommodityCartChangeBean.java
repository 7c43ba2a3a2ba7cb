/*
 * Pairs a cartItemId with a changeSkuId and an int skuCount, all public and set without checks.
 */
package top.dorlatec.edgefix.common.protocol.commodity.cart;

public class CommodityCartChangeBean {

    public String cartItemId;

    public String changeSkuId;

    public int skuCount;
}
