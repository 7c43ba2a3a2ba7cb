/*
 * Splits cart items into two lists, cartItems and expiredCartItems, both null until assigned.
 */
package top.dorlatec.edgefix.common.protocol.commodity.cart;

import java.util.List;

public class CommodityCartBean {
    public List<CommodityCartItemBean> cartItems;
    public List<CommodityCartItemBean> expiredCartItems;
}
