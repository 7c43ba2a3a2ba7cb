/*
 * Serializable top-level order submission: payment options held as strings, a coupon id, a
 * delivery flag and address id, an int product type, two optional integer codes and a list of
 * ProductModelSubmitBean groups, each holding its own item list. Most accessors store and return
 * values unchanged; the two Integer codes are the exception.
 */
package top.dorlatec.edgefix.common.protocol.submit.product;

import java.io.Serializable;
import java.util.List;

public class ProductSubmitBean implements Serializable {
    private String useGiftCard;
    private String useBeans;
    private String couponId;
    /**
     * Carried as a string, not a boolean; nothing here parses it or ties addressId to its value.
     */
    private String needExpress;                             // 是否需要配送
    private String addressId;                               // 如果需要配送，此处需添加id
    private List<ProductModelSubmitBean> categories;
    private int productType;                                // 商品种类
    /**
     * Kept as Integer so it is null when never set; getPayOrderType maps null to 0, so an unset
     * field and an explicit 0 read the same, e.g. a fresh bean returns 0 and after
     * setPayOrderType(3) returns 3. The setter takes an int, so it cannot put the field back to
     * null; payType below works the same way.
     */
    private Integer payOrderType;

    private Integer payType;

    public int getPayOrderType() {
        return payOrderType == null ? 0 : payOrderType;
    }

    public void setPayOrderType(int payOrderType) {
        this.payOrderType = payOrderType;
    }

    public int getPayType() {
        return payType == null ? 0 : payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getUseGiftCard() {
        return useGiftCard;
    }

    public void setUseGiftCard(String useGiftCard) {
        this.useGiftCard = useGiftCard;
    }

    public String getUseBeans() {
        return useBeans;
    }

    public void setUseBeans(String useBeans) {
        this.useBeans = useBeans;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getNeedExpress() {
        return needExpress;
    }

    public void setNeedExpress(String needExpress) {
        this.needExpress = needExpress;
    }

    public List<ProductModelSubmitBean> getCategories() {
        return categories;
    }

    public void setCategories(List<ProductModelSubmitBean> categories) {
        this.categories = categories;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
