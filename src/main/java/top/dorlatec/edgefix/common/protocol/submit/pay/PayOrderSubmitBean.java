/*
 * Bare order-id and pay-type pair with public fields and no accessors.
 */
package top.dorlatec.edgefix.common.protocol.submit.pay;

public class PayOrderSubmitBean {
    public String orderId;
    public int payType;
}
