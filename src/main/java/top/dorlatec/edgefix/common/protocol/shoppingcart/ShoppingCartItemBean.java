/*
 * One category group in the shopping cart, holding its business type, titles, discount tip, upper
 * bundle id, chosen product count, display switches and its ProductCommonBean items. It also holds
 * three local UI flags, for selected, selected for deletion and deleted; each starts false and
 * changes only through its setter. The accessors store and return values unchanged, and nothing
 * checks that chooseProductTotalCount matches the size of cartItems.
 */
package top.dorlatec.edgefix.common.protocol.shoppingcart;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

public class ShoppingCartItemBean {
    /**
     * bizType reads 0 when unset, and the note maps 0 to the skin test type, so a missing value
     * looks like a skin test group.
     */
    private int bizType;    // 购物车分类业务类型，0-皮肤测试，1-自定义套盒，2-款式+修复套盒
    private String suitDiscountTip; //产品满减展示提示信息
    private String categoryTitle;  //产品分类标题
    private String upperBizId; //购物车自定义套盒bid
    private int chooseProductTotalCount; //抽屉组合商品总数
    private boolean showAddOn;    //个性产品是否要展示加项
    private List<ProductCommonBean> cartItems;
    private boolean showDiscount = false;  // 购物车商品列表是否要展示优惠活动模块
    private int categoryType; //购物车商品分类类别

    /**
     * The three flags are independent booleans, and nothing here keeps them consistent with one
     * another.
     */
    private boolean isSelect = false; //购物车商品是否选择加入购物车
    private boolean isSelectDelete = false; //购物车商品是否选择删除
    private boolean isDelete = false;     //购物车商品是否被删除

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setSuitDiscountTip(String suitDiscountTip) {
        this.suitDiscountTip = suitDiscountTip;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setUpperBizId(String upperBizId) {
        this.upperBizId = upperBizId;
    }

    public void setChooseProductTotalCount(int chooseProductTotalCount) {
        this.chooseProductTotalCount = chooseProductTotalCount;
    }

    public void setShowAddOn(boolean showAddOn) {
        this.showAddOn = showAddOn;
    }

    /**
     * Keeps the caller's list reference, and the list reads null when never set.
     */
    public void setCartItems(List<ProductCommonBean> cartItems) {
        this.cartItems = cartItems;
    }

    public int getBizType() {
        return bizType;
    }

    public String getSuitDiscountTip() {
        return suitDiscountTip;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getUpperBizId() {
        return upperBizId;
    }

    public int getChooseProductTotalCount() {
        return chooseProductTotalCount;
    }

    public boolean isShowAddOn() {
        return showAddOn;
    }

    public List<ProductCommonBean> getCartItems() {
        return cartItems;
    }

    /**
     * The getter is isSelect and the setter is setSelect, so bean tools see a property named
     * select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * categoryType is stored separately from bizType, and no code here links the two.
     */
    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public boolean isSelectDelete() {
        return isSelectDelete;
    }

    public void setSelectDelete(boolean isSelectDelete) {
        this.isSelectDelete = isSelectDelete;
    }

    public boolean isShowDiscount() {
        return showDiscount;
    }

    public void setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
    }
}
