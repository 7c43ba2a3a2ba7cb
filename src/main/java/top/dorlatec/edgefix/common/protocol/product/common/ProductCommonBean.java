/*
 * Mutable record for one product SKU entry: identifiers, names, a picture string, prices kept as
 * text, counts, bare int status codes, and boolean display or selection flags. It implements
 * Serializable, and every field is a String, int, boolean or Integer, so default Java
 * serialization covers all of them. Apart from getAftersaleCount's null check, accessors only
 * store and return values, and nothing validates them or keeps related fields consistent.
 * ProductSuitBean holds instances both in its products list and as its mainProduct.
 */
package top.dorlatec.edgefix.common.protocol.product.common;

import java.io.Serializable;

public class ProductCommonBean implements Serializable {
    private String productId;
    private int mainProductType;
    private String productSkuId;
    private String productName;
    private String productSkuPicture;
    private String sellingPrice;
    private String skuPropertyName;
    private String exchangeSkuPropertyName;
    /**
     * These three fields are Integer, but their getters return int. Until a setter runs, the field
     * is null; getAftersaleCount() then returns 0, while the other two getters' unboxing throws
     * NullPointerException. The setters take int, so once
     * a value is set it can never become null again.
     */
    private Integer aftersaleCount;
    private Integer orderItemBuyCount;
    private Integer maxVoucherCount;
    /**
     * A plain int, unlike the three Integer counts above, so it reads 0 when unset and never
     * throws on access.
     */
    private int maxAftersaleApplyCount;
    private String aftersaleInfo;
    /**
     * Prices and fees such as sellingPrice and refundFee are text, and this class never parses or
     * compares them.
     */
    private String refundFee;
    /**
     * Nothing here checks productCount against skuStoreCount or any other limit, and negative
     * values are stored as given.
     */
    private int productCount;
    private String bizId;
    /**
     * A field of the same name exists on ProductMacthDatailBean, and bizId also exists on
     * ProductSuitBean. No code here copies values between those objects, so each one must be set
     * separately.
     */
    private String userExclusiveDesignId;
    //库存
    private int skuStoreCount;
    /**
     * This status code and afterSalesStatus, orderStatus and deliveryStatus are bare ints whose
     * values are not defined in this class. Each reads 0 until set, which cannot be told apart
     * from an explicit 0.
     */
    private int skuStatus;
    /**
     * The explicit 0 matches the int default, so removing the initializer would change nothing.
     */
    private int fromType = 0;
    /**
     * Identifiers such as this, orderItemId, orderId and aftersaleOrderId are null until set, and
     * nothing here requires any of them to be present.
     */
    private String cartItemId;
    //是否已选中
    private boolean isSelect;
    //是否已删除
    private boolean isDelete;
    //是否已选择删除
    private boolean isSelectDelete;
    private String orderItemId;
    /**
     * This and the other display flags change only through their setters; no code here derives
     * them from the status fields.
     */
    private boolean isShowAfter;//true显示
    /**
     * Same as the boolean default; isHasToDetail below is initialised the same way.
     */
    private boolean isShowCount = false;//true显示
    private String orderId;
    private String aftersaleOrderId;
    private boolean isShowRightBottomChoose;//是否显示右下角选择框
    /**
     * Kept apart from productSkuId, just as exchangeSkuPropertyName is kept apart from
     * skuPropertyName, and no code here keeps either pair related.
     */
    private String exchangeProductSkuId;

    private int afterSalesStatus;//售后状态
    private int orderStatus;//订单状态
    private boolean orderTimeStatus;//订单时间状态
    private boolean isHasToDetail = false;//是否进入详情

    private int deliveryStatus;//配送状态

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSkuPicture() {
        return productSkuPicture;
    }

    public void setProductSkuPicture(String productSkuPicture) {
        this.productSkuPicture = productSkuPicture;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSkuPropertyName() {
        return skuPropertyName;
    }

    public void setSkuPropertyName(String skuPropertyName) {
        this.skuPropertyName = skuPropertyName;
    }

    public String getExchangeSkuPropertyName() {
        return exchangeSkuPropertyName;
    }

    public void setExchangeSkuPropertyName(String exchangeSkuPropertyName) {
        this.exchangeSkuPropertyName = exchangeSkuPropertyName;
    }

    /**
     * Returns 0 if aftersaleCount was never set.
     */
    public int getAftersaleCount() {
        // For example, on a new instance aftersaleCount is null, so this returns 0; after
        // setAftersaleCount(3) it unboxes and returns 3.
        return aftersaleCount == null ? 0 : aftersaleCount;
    }

    public void setAftersaleCount(int aftersaleCount) {
        this.aftersaleCount = aftersaleCount;
    }

    public int getOrderItemBuyCount() {
        return orderItemBuyCount;
    }

    public void setOrderItemBuyCount(int orderItemBuyCount) {
        // Once this is called, getOrderItemBuyCount returns the value; for example,
        // setOrderItemBuyCount(0) makes it return 0 instead of throwing.
        this.orderItemBuyCount = orderItemBuyCount;
    }

    public int getMaxVoucherCount() {
        return maxVoucherCount;
    }

    public void setMaxVoucherCount(int maxVoucherCount) {
        this.maxVoucherCount = maxVoucherCount;
    }

    public int getMaxAftersaleApplyCount() {
        return maxAftersaleApplyCount;
    }

    public void setMaxAftersaleApplyCount(int maxAftersaleApplyCount) {
        this.maxAftersaleApplyCount = maxAftersaleApplyCount;
    }

    public String getAftersaleInfo() {
        return aftersaleInfo;
    }

    public void setAftersaleInfo(String aftersaleInfo) {
        this.aftersaleInfo = aftersaleInfo;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getMainProductType() {
        return mainProductType;
    }

    public void setMainProductType(int mainProductType) {
        this.mainProductType = mainProductType;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getUserExclusiveDesignId() {
        return userExclusiveDesignId;
    }

    public void setUserExclusiveDesignId(String userExclusiveDesignId) {
        this.userExclusiveDesignId = userExclusiveDesignId;
    }

    public int getSkuStoreCount() {
        return skuStoreCount;
    }

    public void setSkuStoreCount(int skuStoreCount) {
        this.skuStoreCount = skuStoreCount;
    }

    public int getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The field isSelect is exposed as the property select. The same naming applies to every
     * boolean field here that starts with is, such as isDelete, isShowAfter and isHasToDetail,
     * whose property is hasToDetail.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }


    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isSelectDelete() {
        return isSelectDelete;
    }

    public void setSelectDelete(boolean selectDelete) {
        isSelectDelete = selectDelete;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public boolean isShowAfter() {
        return isShowAfter;
    }

    public void setShowAfter(boolean showAfter) {
        isShowAfter = showAfter;
    }

    public boolean isShowCount() {
        return isShowCount;
    }

    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAftersaleOrderId() {
        return aftersaleOrderId;
    }

    public void setAftersaleOrderId(String aftersaleOrderId) {
        this.aftersaleOrderId = aftersaleOrderId;
    }

    public boolean isShowRightBottomChoose() {
        return isShowRightBottomChoose;
    }

    public void setShowRightBottomChoose(boolean showRightBottomChoose) {
        isShowRightBottomChoose = showRightBottomChoose;
    }

    public String getExchangeProductSkuId() {
        return exchangeProductSkuId;
    }

    public void setExchangeProductSkuId(String exchangeProductSkuId) {
        this.exchangeProductSkuId = exchangeProductSkuId;
    }

    public int getAfterSalesStatus() {
        return afterSalesStatus;
    }

    public void setAfterSalesStatus(int afterSalesStatus) {
        this.afterSalesStatus = afterSalesStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Despite the Status name this is a boolean, so unlike the int status fields it holds only
     * true or false, and it is false until set.
     */
    public boolean isOrderTimeStatus() {
        return orderTimeStatus;
    }

    public void setOrderTimeStatus(boolean orderTimeStatus) {
        this.orderTimeStatus = orderTimeStatus;
    }

    public boolean isHasToDetail() {
        return isHasToDetail;
    }

    public void setHasToDetail(boolean hasToDetail) {
        isHasToDetail = hasToDetail;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
