/*
 * Holds one after-sale order id behind a plain getter and setter; it is null until set.
 */
package top.dorlatec.edgefix.common.protocol.aftersale;

public class AfterSaleApplyResultBean {
    private String aftersaleOrderId;

    public String getAftersaleOrderId() {
        return aftersaleOrderId;
    }

    public void setAftersaleOrderId(String aftersaleOrderId) {
        this.aftersaleOrderId = aftersaleOrderId;
    }
}
