/*
 * Carries refund details for an after-sale order: a count, an info text and the refund fee.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.infotype;

/**
 * 售后订单申请退款信息
 */
public class AfterSaleOrderRefundInfo {
    private int aftersaleCount;
    private String aftersaleInfo;
    /**
     * Kept as a String, so it keeps whatever formatting it arrived with and must be parsed before
     * any arithmetic.
     */
    private String refundFee;

    public int getAftersaleCount() {
        return aftersaleCount;
    }

    public void setAftersaleCount(int aftersaleCount) {
        this.aftersaleCount = aftersaleCount;
    }

    public String getAftersaleInfo() {
        return aftersaleInfo;
    }

    public void setAftersaleInfo(String aftersaleInfo) {
        this.aftersaleInfo = aftersaleInfo;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }
}
