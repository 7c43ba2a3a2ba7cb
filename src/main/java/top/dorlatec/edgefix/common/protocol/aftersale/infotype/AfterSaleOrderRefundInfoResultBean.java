/*
 * Wraps a single AfterSaleOrderRefundInfo; the getter returns null until the setter has been given
 * a value.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.infotype;

/**
 * 售后订单申请退款信息
 */
public class AfterSaleOrderRefundInfoResultBean {
    private AfterSaleOrderRefundInfo aftersaleOrderRefundInfo;

    public AfterSaleOrderRefundInfo getAftersaleOrderRefundInfo() {
        return aftersaleOrderRefundInfo;
    }

    public void setAftersaleOrderRefundInfo(AfterSaleOrderRefundInfo aftersaleOrderRefundInfo) {
        this.aftersaleOrderRefundInfo = aftersaleOrderRefundInfo;
    }
}
