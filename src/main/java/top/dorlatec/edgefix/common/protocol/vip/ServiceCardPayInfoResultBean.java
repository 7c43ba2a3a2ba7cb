/*
 * Holds service card payment figures: coupon counts, type codes, fees kept as strings, and a list
 * of OrderDiscountInfo entries.
 */
package top.dorlatec.edgefix.common.protocol.vip;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountInfo;

public class ServiceCardPayInfoResultBean {
    public int couponAvailableCount;
    public int couponTotalCount;
    public int productType;
    public int expressType;
    public String actualPayFee;
    public String totalFee;
    public List<OrderDiscountInfo> orderDiscountInfos;
}
