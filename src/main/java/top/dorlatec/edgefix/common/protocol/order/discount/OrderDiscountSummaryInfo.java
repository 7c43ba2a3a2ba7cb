/*
 * Groups an order's discount summary: a subtotal string, the list of discount entries, a list of
 * capital display entries, and the total and available coupon counts. The lists are stored and
 * returned by reference without copying, and they are null until set.
 */
package top.dorlatec.edgefix.common.protocol.order.discount;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.order.common.CommonCapitalInfo;

public class OrderDiscountSummaryInfo {
    private String subtotal;

    private List<OrderDiscountInfo> orderDiscountInfos;

    private List<CommonCapitalInfo> capitalInfos;

    /**
     * couponTotalCount and couponAvailableCount are set independently. Nothing here keeps the
     * available count at or below the total, and both read 0 when unset.
     */
    private int couponTotalCount;

    private int couponAvailableCount;

    public void setOrderDiscountInfos(List<OrderDiscountInfo> orderDiscountInfos) {
        this.orderDiscountInfos = orderDiscountInfos;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setCapitalInfos(List<CommonCapitalInfo> capitalInfos) {
        this.capitalInfos = capitalInfos;
    }

    public List<OrderDiscountInfo> getOrderDiscountInfos() {
        return orderDiscountInfos;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public List<CommonCapitalInfo> getCapitalInfos() {
        return capitalInfos;
    }

    public int getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(int couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public int getCouponAvailableCount() {
        return couponAvailableCount;
    }

    public void setCouponAvailableCount(int couponAvailableCount) {
        this.couponAvailableCount = couponAvailableCount;
    }
}
