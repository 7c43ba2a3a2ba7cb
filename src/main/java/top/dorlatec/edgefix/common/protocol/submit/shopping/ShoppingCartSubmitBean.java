/*
 * Wraps a list of ShoppingCartItemSubmitBean entries so that several cart lines can be submitted
 * together; the list stays null until it is set.
 */
package top.dorlatec.edgefix.common.protocol.submit.shopping;

import java.util.List;

/**
 * 购物车Submit Bean
 */

public class ShoppingCartSubmitBean {
    private List<ShoppingCartItemSubmitBean> cartItems;

    public void setCartItems(List<ShoppingCartItemSubmitBean> cartItems) {
        this.cartItems = cartItems;
    }

    public List<ShoppingCartItemSubmitBean> getCartItems() {
        return cartItems;
    }
}
