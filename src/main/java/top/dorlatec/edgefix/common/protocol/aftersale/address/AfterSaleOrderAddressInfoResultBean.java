/*
 * Single-field result carrying an after-sale order's pick-up id as a String, which is null until
 * setAftersaleOrderPickUpId is called.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.address;

public class AfterSaleOrderAddressInfoResultBean {
    private String aftersaleOrderPickUpId;

    public String getAftersaleOrderPickUpId() {
        return aftersaleOrderPickUpId;
    }

    public void setAftersaleOrderPickUpId(String aftersaleOrderPickUpId) {
        this.aftersaleOrderPickUpId = aftersaleOrderPickUpId;
    }
}
