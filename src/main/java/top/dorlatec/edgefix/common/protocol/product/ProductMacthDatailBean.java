/*
 * Mutable response holder for a product match: status fields (result, msg, errorCode,
 * errorMessage), fee and subtotal amounts kept as text, a list of ProductSuitBean suits and an
 * optional ShareBean. Each setter stores the given reference and each getter returns it unchanged,
 * so nothing here validates, copies or converts data.
 */
package top.dorlatec.edgefix.common.protocol.product;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.share.ShareBean;

/**
 * Not Serializable, unlike the ProductSuitBean objects it holds in productSuits.
 */
public class ProductMacthDatailBean {
    /**
     * Amounts such as this and subtotal are Strings, so any parsing, arithmetic or rounding
     * happens in callers.
     */
    private String totalDiscountFee;
    /**
     * The int fields read 0 until set, so an unset result or errorCode cannot be told apart from
     * an explicit 0.
     */
    private int result;
    private String msg;
    private int bizType;
    private String subtotal;
    private List<ProductSuitBean> productSuits;
    private String errorMessage;
    private int errorCode;
    private String upperBizId;
    private String extraValue;
    private ShareBean shareData ;
    private String userExclusiveDesignId;

    public void setTotalDiscountFee(String totalDiscountFee) {
        this.totalDiscountFee = totalDiscountFee;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setProductSuits(List<ProductSuitBean> productSuits) {
        // Stores the caller's list itself, so later changes to that list, or to the suits in it,
        // show through getProductSuits.
        this.productSuits = productSuits;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setUpperBizId(String upperBizId) {
        this.upperBizId = upperBizId;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public String getTotalDiscountFee() {
        return totalDiscountFee;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public int getBizType() {
        return bizType;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public List<ProductSuitBean> getProductSuits() {
        return productSuits;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getUpperBizId() {
        return upperBizId;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public ShareBean getShareData() {
        return shareData;
    }

    public void setShareData(ShareBean shareData) {
        this.shareData = shareData;
    }

    public String getUserExclusiveDesignId() {
        return userExclusiveDesignId;
    }
    public void setUserExclusiveDesignId(String userExclusiveDesignId) {
        this.userExclusiveDesignId = userExclusiveDesignId;
    }
}
