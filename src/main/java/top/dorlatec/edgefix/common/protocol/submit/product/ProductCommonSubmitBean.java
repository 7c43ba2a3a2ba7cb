/*
 * Serializable holder for one chosen item: a biz id, a selected flag, a sku id and count, a design
 * id and a cart item id, each with a plain accessor pair. ProductModelSubmitBean keeps a list of
 * these as its user choices.
 */
package top.dorlatec.edgefix.common.protocol.submit.product;

import java.io.Serializable;

public class ProductCommonSubmitBean implements Serializable {
    private String bizId;
    private boolean selected;        // 是否选中
    private String skuId;            // EleProductSkuId	电子商品SkuId	string
    private int skuCount;            // 商品数量	int
    private String userExclusiveDesignId;   // 用户个性化定制ID(DIY)	string
    /**
     * Starts as an empty string rather than null, so getCartItemId returns a non-null value unless
     * a caller sets null explicitly.
     */
    private String cartItemId = "";            // 购物车商品ID string


    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * No range check; zero or negative counts are stored as given.
     */
    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }


    public String getBizId() {
        return bizId;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public String getUserExclusiveDesignId() {
        return userExclusiveDesignId;
    }

    public void setUserExclusiveDesignId(String userExclusiveDesignId) {
        this.userExclusiveDesignId = userExclusiveDesignId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }
}
