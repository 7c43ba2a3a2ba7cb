/*
 * Serializable header part of an after-sale order detail, holding the order id, the creation time
 * as a String, an audit status, several tip and reason texts, type codes, refund and goods status
 * ints, and a pick-up flag. AfterSaleOrderDetailResultBean nests it as the apply and audit info.
 * All members are private fields with unchecked getters and setters. Ints default to 0, strings to
 * null and the boolean to false.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.detail;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so default Java serialization covers each member
 * without extra code.
 */
public class AfterSaleOrderDetailHeadBean implements Serializable {
    private String aftersaleOrderId;
    /**
     * Kept as a String, so no parsing or format check happens here.
     */
    private String createTime;
    private int aftersaleOrderAuditStatus;
    private String aftersaleAuditTip;
    private int aftersaleOrderType;
    private int aftersaleType;
    private String aftersaleTypeTip;

    /**
     * Returns auditReason only; auditHighlightReason, auditTip and aftersaleAuditTip are separate
     * texts, each set on its own.
     */
    public String getAuditReason() {
        return auditReason;
    }

    private String auditReason;

    /**
     * 售后审核亮条原因
     */
    private String auditHighlightReason;
    /**
     * auditTip and aftersaleAuditTip are distinct fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    private String auditTip;
    //退货退款状态
    private int refundFeeStatus;
    //物品状态
    private int aftersaleOrderGoodsStatus;

    /**
     * 是否填写上门取件信息  true:填写过了  false：未填写
     */
    private boolean fillPickUpInfo;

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

    public int getAftersaleOrderAuditStatus() {
        return aftersaleOrderAuditStatus;
    }

    public void setAftersaleOrderAuditStatus(int aftersaleOrderAuditStatus) {
        this.aftersaleOrderAuditStatus = aftersaleOrderAuditStatus;
    }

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

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * The is-prefix getter follows the JavaBeans form for booleans, so bean-style tools see the
     * property as fillPickUpInfo.
     */
    public boolean isFillPickUpInfo() {
        return fillPickUpInfo;
    }

    public void setFillPickUpInfo(boolean fillPickUpInfo) {
        this.fillPickUpInfo = fillPickUpInfo;
    }
}
