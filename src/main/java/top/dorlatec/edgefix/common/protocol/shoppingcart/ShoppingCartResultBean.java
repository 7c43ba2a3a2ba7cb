/*
 * Response for the shopping cart, holding status and error fields, the category groups, a product
 * count, money totals as text and two DiscountInfo lists. According to the notes, result 1 is
 * success, 0 is failure (also used when the user is not logged in) and 2 is a wrong password, and
 * msg applies to 0 and 2. Money values stay strings, so this class does no arithmetic.
 */
package top.dorlatec.edgefix.common.protocol.shoppingcart;

import java.util.List;

public class ShoppingCartResultBean {
    private List<ShoppingCartItemBean> categories;

    /**
     * An unset result reads 0, the same as failure.
     */
    private int result; // 结果,1-成功 0-失败 2密码错误,用户未登录时为0

    private String msg; // 错误信息，当result为0或2时使用，

    private String errorMessage; // 服务器错误信息，如数据库操作失败等；当errorCode为0时使用
    private int errorCode; // -1：服务异常

    private String extraValue;

    private int totalProductCount; //商品数量统计

    private String totalDiscountFee;  //购物车选中商品优惠的金额合计
    private String subtotal;     //购物车选中商品金额合计（不含运费，不含优惠活动）

    private List<DiscountInfo> discountInfos;     //抵扣活动列表
    private List<DiscountInfo> subtotalDiscountInfos;     //抵扣后金额列表


    public void setTotalDiscountFee(String totalDiscountFee) {
        this.totalDiscountFee = totalDiscountFee;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setCategories(List<ShoppingCartItemBean> categories) {
        this.categories = categories;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setDiscountInfos(List<DiscountInfo> discountInfos) {
        this.discountInfos = discountInfos;
    }

    /**
     * Returned as sent. subtotal and this discount total are separate strings, and no payable
     * amount is derived here.
     */
    public String getTotalDiscountFee() {
        return totalDiscountFee;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<ShoppingCartItemBean> getCategories() {
        return categories;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public List<DiscountInfo> getDiscountInfos() {
        return discountInfos;
    }

    /**
     * totalProductCount is set on its own; nothing sums it from the categories' cartItems.
     */
    public int getTotalProductCount() {
        return totalProductCount;
    }

    public void setTotalProductCount(int totalProductCount) {
        this.totalProductCount = totalProductCount;
    }

    /**
     * Both DiscountInfo lists read null when never set, so check them before iterating.
     */
    public List<DiscountInfo> getSubtotalDiscountInfos() {
        return subtotalDiscountInfos;
    }

    public void setSubtotalDiscountInfos(List<DiscountInfo> subtotalDiscountInfos) {
        this.subtotalDiscountInfos = subtotalDiscountInfos;
    }
}
