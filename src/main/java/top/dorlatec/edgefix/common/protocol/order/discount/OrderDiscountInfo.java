/*
 * Describes one discount asset offered on an order through public fields with no accessors, so
 * callers read and write the fields directly.
 */
package top.dorlatec.edgefix.common.protocol.order.discount;

/**
 * Every field except assetType, userAssetUseLimit and selectEnabled is a String. Only
 * selectEnabled has an initializer, true, so a new instance starts selectable while every other
 * field reads null or 0.
 */
public class OrderDiscountInfo {

    /**
     * assetType is an int with no named constants here, and it reads 0 until assigned.
     */
    public int assetType;

    /**
     * 优惠券可用数量说明
     */
    public String userAssetTitle;

    /**
     * 优惠券用户id
     */
    public String userAssetId;

    /**
     * 优惠用户持有的券数量
     */
    public String userAssetAmount;

    /**
     * 优惠券消耗的数量说明
     */
    public String deductionAssetTip;

    /**
     * 优惠券消耗的数量
     */
    public String deductionAssetAmount;

    /**
     * 优惠券适用规则说明
     */
    public String discountRuleTitle;

    /**
     * 优惠券压标语
     */
    public String userAssetStressTip;

    /**
     * 持有券数量标识颜色
     */
    public String deductionAssetColor;

    /**
     * 单张券可抵扣金额主币
     */
    public String deductionFee;

    /**
     * 优惠券可使用数量上限
     */
    public int userAssetUseLimit;

    /**
     * 优惠券使用说明
     */
    public String discountRuleUsage;

    /**
     * 是否可选择，默认 true
     */
    public boolean selectEnabled = true;

    /**
     * 优惠券最大可以抵扣额度
     */
    public String payAssetLimitAmount;

}
