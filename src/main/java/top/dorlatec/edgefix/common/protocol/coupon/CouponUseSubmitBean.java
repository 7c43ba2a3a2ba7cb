package top.dorlatec.edgefix.common.protocol.coupon;

/**
 * Description: 优惠券提交返回参数
 */
public class CouponUseSubmitBean {

    /**
     * 小计无优惠金额
     */
    public String subtotalOfNoDiscount;
    /**
     * 使用英伦豆
     */
    public String useBeans;

    /**
     * 修几次
     */
    public int keepFixCount;

    /**
     * 支付类型 1：订单支付  2：维保支付
     */
    public int payOrderType;
}
