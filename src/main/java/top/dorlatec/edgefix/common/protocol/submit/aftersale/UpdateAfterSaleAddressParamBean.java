/*
 * Pairs an after-sale pick-up request id with a new address id, two strings that stay null until
 * set and are stored and returned unchanged.
 */
package top.dorlatec.edgefix.common.protocol.submit.aftersale;

public class UpdateAfterSaleAddressParamBean {
    private String aftersaleOrderPickUpId; //售后退货申请ID	string
    private String addressId;                   //新售后退货地址ID	string

    public String getAftersaleOrderPickUpId() {
        return aftersaleOrderPickUpId;
    }

    public void setAftersaleOrderPickUpId(String aftersaleOrderPickUpId) {
        this.aftersaleOrderPickUpId = aftersaleOrderPickUpId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
