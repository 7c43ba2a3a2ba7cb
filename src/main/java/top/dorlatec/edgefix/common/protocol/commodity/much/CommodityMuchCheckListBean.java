/*
 * One SKU id and its count, with no bound placed on the count.
 */
package top.dorlatec.edgefix.common.protocol.commodity.much;

public class CommodityMuchCheckListBean {

    public String skuId;
    public int skuCount;

}
