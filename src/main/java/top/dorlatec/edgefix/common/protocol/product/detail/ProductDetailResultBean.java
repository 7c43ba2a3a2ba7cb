/*
 * Holds one product detail response: status fields, product text and prices, two picture lists,
 * SKU and property lists, and share data. Every member is a plain field with a getter and setter
 * and no logic, so each value comes back exactly as it was stored. The class checks nothing across
 * fields, so totalSkuStoreCount and the size of productSkuList can disagree without any error.
 */
package top.dorlatec.edgefix.common.protocol.product.detail;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.commodity.CommdityDetailPropertiesBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuColorBean;
import top.dorlatec.edgefix.common.protocol.share.ShareBean;

public class ProductDetailResultBean {
    private String msg;
    /**
     * Prices are kept as strings, so the class does no parsing, arithmetic or rounding. A value
     * such as "19.90" comes back character for character, and turning it into a number is left to
     * the caller.
     */
    private String marketPrice;
    private String errorMessage;
    private String description;
    /**
     * errorCode and result are separate ints that start at 0 until set. The class does not derive
     * one from the other, so a reader has to look at both.
     */
    private int errorCode;
    private String extraValue;
    private String productName;
    private int totalSkuStoreCount;
    private int result;
    private String sellingPrice;
    private String buyerNote;
    private String shareUrl;
    private int productType;
    /**
     * The list fields start null and are stored and returned by reference. A caller that adds to
     * the list it got from getProductSkuList therefore changes this object's contents, and a
     * caller that never set the list must check for null before iterating.
     */
    private List<CommoditySkuColorBean> productSkuList;
    private List<CommdityDetailPropertiesBean> properties;

    private String skuId;//总的商品id
    /**
     * skuCount starts at 1 rather than 0, so an instance on which setSkuCount is never called
     * reports one item. setSkuCount accepts any int, including 0 or a negative value, without
     * checking.
     */
    private int skuCount = 1;
    /**
     * The two picture lists are held side by side with nothing linking them. Either one may be
     * null, and neither is filled from the other.
     */
    private List<String> newProductPictureList;
    private List<String> productPictureList;
    /**
     * The nested ShareBean is held by reference, and getShareData returns null until it is set.
     */
    private ShareBean shareData;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTotalSkuStoreCount(int totalSkuStoreCount) {
        this.totalSkuStoreCount = totalSkuStoreCount;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setBuyerNote(String buyerNote) {
        this.buyerNote = buyerNote;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getMsg() {
        return msg;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getDescription() {
        return description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public String getProductName() {
        return productName;
    }

    public int getTotalSkuStoreCount() {
        return totalSkuStoreCount;
    }

    public int getResult() {
        return result;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getBuyerNote() {
        return buyerNote;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<CommdityDetailPropertiesBean> getProperties() {
        return properties;
    }

    public int getProductType() {
        return productType;
    }

    public List<CommoditySkuColorBean> getProductSkuList() {
        return productSkuList;
    }

    public void setProductSkuList(List<CommoditySkuColorBean> productSkuList) {
        this.productSkuList = productSkuList;
    }

    public void setProperties(List<CommdityDetailPropertiesBean> properties) {
        this.properties = properties;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public List<String> getNewProductPictureList() {
        return newProductPictureList;
    }

    public void setNewProductPictureList(List<String> newProductPictureList) {
        this.newProductPictureList = newProductPictureList;
    }

    public List<String> getProductPictureList() {
        return productPictureList;
    }

    public void setProductPictureList(List<String> productPictureList) {
        this.productPictureList = productPictureList;
    }

    public ShareBean getShareData() {
        return shareData;
    }

    public void setShareData(ShareBean shareData) {
        this.shareData = shareData;
    }
}
