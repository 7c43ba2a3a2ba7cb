/*
 * Pairs a skuId string with an int count, skuCount, which is 0 if never set.
 */
package top.dorlatec.edgefix.common.protocol.commodity.cart;

public class CommodityCartAddBean {

    public String skuId;

    public int skuCount;
}
