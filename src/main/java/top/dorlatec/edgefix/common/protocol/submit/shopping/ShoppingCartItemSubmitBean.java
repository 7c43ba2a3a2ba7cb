/*
 * Carries one cart line's changes for submission: the cart item it targets, a changed SKU id, a
 * quantity and a selection flag. Each is set and read through plain accessors with no checks.
 */
package top.dorlatec.edgefix.common.protocol.submit.shopping;

/**
 * 添加到购物车中 Submit Bean
 */

public class ShoppingCartItemSubmitBean {
    // 商品购物车 ID
    private String cartItemId;

    // 变更的商品 SKU ID
    private String changeProductSkuId;
    // 商品数量
    private int productCount;
    // 是否选择该商品
    private boolean selected;

    /**
     * Stores the count exactly as given; zero or negative values pass through unchanged.
     */
    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }


    public int getProductCount() {
        return productCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public String getChangeProductSkuId() {
        return changeProductSkuId;
    }

    public void setChangeProductSkuId(String changeProductSkuId) {
        this.changeProductSkuId = changeProductSkuId;
    }
}
