/*
 * Wraps a CommodityCartBean in shoppingCart beside the status fields result, msg, errorCode,
 * errorMessage and extraValue.
 */
package top.dorlatec.edgefix.common.protocol.commodity.cart;

public class CommodityCartReultBean {
    public int result;
    public String msg;
    public int errorCode;
    public String errorMessage;
    public String extraValue;
    public CommodityCartBean shoppingCart;
}
