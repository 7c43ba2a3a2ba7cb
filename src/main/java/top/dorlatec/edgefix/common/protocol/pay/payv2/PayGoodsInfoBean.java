/*
 * Describes the price breakdown for a goods purchase: balance, points, coupon and promotion-code
 * deductions, the fees before and after them, and product details. All money and point values are
 * kept as strings, so any sum or comparison must parse them first, and a field left unset reads as
 * null rather than zero. The class itself does no arithmetic, so values such as actualPayFee are
 * stored as supplied and are not derived from the deduction fields. The three int fields default
 * to 0 when not set.
 */
package top.dorlatec.edgefix.common.protocol.pay.payv2;

public class PayGoodsInfoBean {

    /**
     * Money values from here to actualPayFee are strings, so a null or non-numeric value will make
     * a parse fail in code that reads them; guard before converting.
     */
    private String inviteRewardFee;
    private String availableBalance;
    private String deductBalance;
    /**
     * Point figures are strings too, so they must be parsed before any comparison.
     */
    private String myPoint;
    private String pointUsageTitle;
    private String pointUsageRule;
    private String pointLimitAmount;
    private String pointDeductFee;
    private String pointMinDeductFee;
    private String couponDeductFee;
    private String couponId;
    /**
     * payFeeCent and payFee are independent fields, so setting one does not update the other; a
     * caller that changes the price must set both to keep them in step.
     */
    private String payFeeCent;
    private String payFee;
    private String promotionCodeReductionFee;
    /**
     * Stored as given and not recomputed from payFee minus the deductions, so a change to any
     * deduction leaves this value stale unless it is set again.
     */
    private String actualPayFee;
    private String productId;
    private String productName;
    /**
     * Int status with no named constants here; 0 is also what an unset field reads, so an unset
     * status cannot be told apart from a sent 0.
     */
    private int promotionCodeStatus;
    private String message;
    private String subtotal;
    /**
     * Both coupon counts are independent ints, and nothing here keeps couponAvailableCount at or
     * below couponTotalCount.
     */
    private int couponTotalCount;
    private int couponAvailableCount;

    public String getInviteRewardFee() {
        return inviteRewardFee;
    }

    public void setInviteRewardFee(String inviteRewardFee) {
        this.inviteRewardFee = inviteRewardFee;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getDeductBalance() {
        return deductBalance;
    }

    public void setDeductBalance(String deductBalance) {
        this.deductBalance = deductBalance;
    }

    public String getMyPoint() {
        return myPoint;
    }

    public void setMyPoint(String myPoint) {
        this.myPoint = myPoint;
    }

    public String getPointUsageTitle() {
        return pointUsageTitle;
    }

    public void setPointUsageTitle(String pointUsageTitle) {
        this.pointUsageTitle = pointUsageTitle;
    }

    public String getPointUsageRule() {
        return pointUsageRule;
    }

    public void setPointUsageRule(String pointUsageRule) {
        this.pointUsageRule = pointUsageRule;
    }

    public String getPointLimitAmount() {
        return pointLimitAmount;
    }

    public void setPointLimitAmount(String pointLimitAmount) {
        this.pointLimitAmount = pointLimitAmount;
    }

    public String getPointDeductFee() {
        return pointDeductFee;
    }

    public void setPointDeductFee(String pointDeductFee) {
        this.pointDeductFee = pointDeductFee;
    }

    public String getPointMinDeductFee() {
        return pointMinDeductFee;
    }

    public void setPointMinDeductFee(String pointMinDeductFee) {
        this.pointMinDeductFee = pointMinDeductFee;
    }

    public String getCouponDeductFee() {
        return couponDeductFee;
    }

    public void setCouponDeductFee(String couponDeductFee) {
        this.couponDeductFee = couponDeductFee;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPayFeeCent() {
        return payFeeCent;
    }

    public void setPayFeeCent(String payFeeCent) {
        this.payFeeCent = payFeeCent;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public String getPromotionCodeReductionFee() {
        return promotionCodeReductionFee;
    }

    public void setPromotionCodeReductionFee(String promotionCodeReductionFee) {
        this.promotionCodeReductionFee = promotionCodeReductionFee;
    }

    public String getActualPayFee() {
        return actualPayFee;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPromotionCodeStatus() {
        return promotionCodeStatus;
    }

    public void setPromotionCodeStatus(int promotionCodeStatus) {
        this.promotionCodeStatus = promotionCodeStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public int getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(int couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public int getCouponAvailableCount() {
        return couponAvailableCount;
    }

    public void setCouponAvailableCount(int couponAvailableCount) {
        this.couponAvailableCount = couponAvailableCount;
    }
}
