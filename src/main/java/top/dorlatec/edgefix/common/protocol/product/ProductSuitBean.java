/*
 * Serializable holder for one match suit: card title, note, images and prices as text, a list of
 * ProductCommonBean items plus a separate mainProduct, and two selection flags. Accessors only
 * store and return references, and nothing ties mainProduct to an entry of products or checks
 * minSellingPrice against maxSellingPrice.
 */
package top.dorlatec.edgefix.common.protocol.product;

import java.io.Serializable;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

/**
 * Because List is an interface, Java serialization of an instance succeeds only if the concrete
 * List objects assigned to matchCardImages and products are themselves serializable.
 */
public class ProductSuitBean implements Serializable {
    private String matchCardTotalPrice;
    private String matchCardTitle;
    /**
     * The list reference is kept as given, so later changes made by whoever owns it show through
     * getMatchCardImages.
     */
    private List<String> matchCardImages;
    private String bizId;
    private String matchCardDiscountFee;
    private String maxSellingPrice;
    private String minSellingPrice;
    private String discountTip;
    private String matchCardNote;
    private List<ProductCommonBean> products;
    /**
     * Held as its own reference, so the same ProductCommonBean may also appear in products, and a
     * change made through one reference shows through the other.
     */
    private ProductCommonBean mainProduct;
    /**
     * These flags have accessors named isSelect/setSelect and isSelectHead/setSelectHead, so
     * bean-style tools see properties named select and selectHead rather than isSelect and
     * isSelectHead.
     */
    private boolean isSelect;
    private boolean isSelectHead;


    public void setMatchCardTotalPrice(String matchCardTotalPrice) {
        this.matchCardTotalPrice = matchCardTotalPrice;
    }

    public void setMatchCardTitle(String matchCardTitle) {
        this.matchCardTitle = matchCardTitle;
    }

    public void setMatchCardImages(List<String> matchCardImages) {
        this.matchCardImages = matchCardImages;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setMatchCardDiscountFee(String matchCardDiscountFee) {
        this.matchCardDiscountFee = matchCardDiscountFee;
    }

    public void setMaxSellingPrice(String maxSellingPrice) {
        this.maxSellingPrice = maxSellingPrice;
    }

    public void setMinSellingPrice(String minSellingPrice) {
        this.minSellingPrice = minSellingPrice;
    }

    public void setDiscountTip(String discountTip) {
        this.discountTip = discountTip;
    }

    public void setMatchCardNote(String matchCardNote) {
        this.matchCardNote = matchCardNote;
    }

    public void setProducts(List<ProductCommonBean> products) {
        this.products = products;
    }

    public String getMatchCardTotalPrice() {
        return matchCardTotalPrice;
    }

    public String getMatchCardTitle() {
        return matchCardTitle;
    }

    public List<String> getMatchCardImages() {
        return matchCardImages;
    }

    public String getBizId() {
        return bizId;
    }

    public String getMatchCardDiscountFee() {
        return matchCardDiscountFee;
    }

    public String getMaxSellingPrice() {
        return maxSellingPrice;
    }

    public String getMinSellingPrice() {
        return minSellingPrice;
    }

    public String getDiscountTip() {
        return discountTip;
    }

    public String getMatchCardNote() {
        return matchCardNote;
    }

    public List<ProductCommonBean> getProducts() {
        return products;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ProductCommonBean getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(ProductCommonBean mainProduct) {

        this.mainProduct = mainProduct;
    }

    public boolean isSelectHead() {
        return isSelectHead;
    }

    public void setSelectHead(boolean selectHead) {
        isSelectHead = selectHead;
    }
}
