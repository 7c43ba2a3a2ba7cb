/*
 * Describes one discount asset option: an int assetType, the asset id, rule texts, and the limit,
 * asset and deduction amounts as strings; selectEnabled starts true.
 */
package top.dorlatec.edgefix.common.protocol.order;

public class OrderDiscountInfo {

    public int assetType;
    public String userAssetId; //用户资产信息，该条信息的id
    public String discountRuleTitle;
    public String discountRuleUsage;
    public String userAssetTitle;
    public String payAssetLimitAmount;
    public String userAssetAmount;
    public String deductionAssetAmount;
    public String deductionFee;
    public boolean selectEnabled = true; //控制是否可以选中
}
