package top.dorlatec.edgefix.common.protocol.coupon;

import java.io.Serializable;

/**
 * Description:  订单优惠券使用
 */
public class OrderCouponBean implements Serializable {

    /**
     * 订单适用可用券数
     */
    public int couponTotalCount;

    /**
     *  订单金额最适宜使用券数
     */
    public int couponAvailableCount;

    /**
     *  优惠Id
     */
    public String payableCouponId;
}
