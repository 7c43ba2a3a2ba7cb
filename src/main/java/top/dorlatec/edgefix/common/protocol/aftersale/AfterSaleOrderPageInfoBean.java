/*
 * Carries one after-sale order's id, time, int type and status codes, plus several tip and reason
 * strings, each behind a plain getter and setter with no checks. An instance is what
 * AfterSaleOrderBean holds as aftersaleOrderInfo. Strings stay null and ints stay 0 until set, and
 * no code here maps the codes to meanings.
 */
package top.dorlatec.edgefix.common.protocol.aftersale;

public class AfterSaleOrderPageInfoBean {
    private String aftersaleOrderId;  //售后子单id
    private String createTime;        //申请时间
    /**
     * The four int codes below stay 0 when never set, which cannot be told apart from a code of 0
     * that was set.
     */
    private int aftersaleOrderType;    //售后服务子单类型
    private int aftersaleType;        //售后服务类型
    private int aftersaleOrderGoodsStatus; //售后子单货品处理状态
    private int refundFeeStatus;   //退运费状态
    private String aftersaleOrderStatusTip;//首页状态提示
    private String aftersaleTypeTip;//首页类型提示
    private String auditTip; //详情页审核提示
    private String auditHighlightReason; //详情页审核高亮提示
    /**
     * Kept apart from auditTip and auditHighlightReason; none of the three is derived from
     * another.
     */
    private String auditReason;
    private String aftersaleAuditTip; // 高亮提示


    /**
     * An int like the other codes, 0 until set.
     */
    private int aftersaleOrderAuditStatus;

    /**
     * The accessors below do not follow field order; each pair only reads or writes its one field.
     */
    public String getAftersaleOrderStatusTip() {
        return aftersaleOrderStatusTip;
    }

    public void setAftersaleOrderStatusTip(String aftersaleOrderStatusTip) {
        this.aftersaleOrderStatusTip = aftersaleOrderStatusTip;
    }

    public String getAuditHighlightReason() {
        return auditHighlightReason;
    }

    public void setAuditHighlightReason(String auditHighlightReason) {
        this.auditHighlightReason = auditHighlightReason;
    }



    public String getAuditTip() {
        return auditTip;
    }

    public void setAuditTip(String auditTip) {
        this.auditTip = auditTip;
    }

    public String getAftersaleTypeTip() {
        return aftersaleTypeTip;
    }

    public void setAftersaleTypeTip(String aftersaleTypeTip) {
        this.aftersaleTypeTip = aftersaleTypeTip;
    }



    public String getAftersaleOrderId() {
        return aftersaleOrderId;
    }

    public void setAftersaleOrderId(String aftersaleOrderId) {
        this.aftersaleOrderId = aftersaleOrderId;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the status as stored; nothing here maps it to tip text.
     */
    public int getAftersaleOrderAuditStatus() {
        return aftersaleOrderAuditStatus;
    }

    public void setAftersaleOrderAuditStatus(int aftersaleOrderAuditStatus) {
        this.aftersaleOrderAuditStatus = aftersaleOrderAuditStatus;
    }

    /**
     * aftersaleAuditTip is a separate string from auditTip; setting one leaves the other
     * untouched.
     */
    public String getAftersaleAuditTip() {
        return aftersaleAuditTip;
    }

    public void setAftersaleAuditTip(String aftersaleAuditTip) {
        this.aftersaleAuditTip = aftersaleAuditTip;
    }

    public int getAftersaleOrderType() {
        return aftersaleOrderType;
    }

    public void setAftersaleOrderType(int aftersaleOrderType) {
        this.aftersaleOrderType = aftersaleOrderType;
    }

    public int getAftersaleType() {
        return aftersaleType;
    }

    public void setAftersaleType(int aftersaleType) {
        this.aftersaleType = aftersaleType;
    }


    public int getAftersaleOrderGoodsStatus() {
        return aftersaleOrderGoodsStatus;
    }

    public void setAftersaleOrderGoodsStatus(int aftersaleOrderGoodsStatus) {
        this.aftersaleOrderGoodsStatus = aftersaleOrderGoodsStatus;
    }

    public int getRefundFeeStatus() {
        return refundFeeStatus;
    }

    public void setRefundFeeStatus(int refundFeeStatus) {
        this.refundFeeStatus = refundFeeStatus;
    }

    /**
     * The getter and setter for auditReason pass null through unchanged.
     */
    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

}
