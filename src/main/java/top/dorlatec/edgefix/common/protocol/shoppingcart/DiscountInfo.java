/*
 * One discount row for the cart, kept as four display strings: title, color, amount and tip. Any
 * parsing of the amount or the color happens in whichever code draws the row.
 */
package top.dorlatec.edgefix.common.protocol.shoppingcart;

public class DiscountInfo {
    private String discountTitle;     //满减
    private String discountColor;     //满减颜色
    private String discountAmount;    //优惠价格
    private String discountTip;   //展示文案提示
    
    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }
    
    public void setDiscountColor(String discountColor) {
        this.discountColor = discountColor;
    }
    
    /**
     * The amount stays a String, so it is shown as sent and nothing here recomputes it.
     */
    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
    
    public String getDiscountTitle() {
        return discountTitle;
    }
    
    public String getDiscountColor() {
        return discountColor;
    }
    
    public String getDiscountAmount() {
        return discountAmount;
    }
    
    public String getDiscountTip() {
        return discountTip;
    }
    
    public void setDiscountTip(String discountTip) {
        this.discountTip = discountTip;
    }
}
