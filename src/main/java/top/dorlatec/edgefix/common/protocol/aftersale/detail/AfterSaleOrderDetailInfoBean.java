/*
 * Serializable body of an after-sale order detail: refund capital entries, order item id, type
 * codes, user remark, code, media list, product, receive and return-goods ints, reasons and a
 * wait-days count. It sits inside AfterSaleOrderDetailResultBean beside the header bean and reuses
 * AfterSaleReasonBean for its reason list. Each member is a private field with an unchecked getter
 * and setter. Lists come back as the same objects that were set.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.detail;

import java.io.Serializable;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.aftersale.MediaMapBean;
import top.dorlatec.edgefix.common.protocol.order.common.CommonCapitalInfo;
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

/**
 * Serializing an instance also writes the lists and product it holds, so their element types must
 * be serializable for writeObject to succeed.
 */
public class AfterSaleOrderDetailInfoBean implements Serializable{
    /**
     * Refund asset entries may be null or empty, and nothing here sums or checks them.
     */
    private List<CommonCapitalInfo> refundAssetInfos;

    /**
     * 订单项ID
     */
    private String orderItemId;

    /**
     * aftersaleOrderType and aftersaleType repeat fields of the header bean; the two beans are
     * filled separately, and nothing here keeps the values equal.
     */
    private int aftersaleOrderType;
    private int aftersaleType;
    private String aftersaleUserRemark;

    private String aftersaleCode;
    private List<MediaMapBean> mediaList;
    private ProductCommonBean aftersaleProduct;
    /**
     * 收货状态
     */
    private int goodsReceiveStatus;

    /**
     * Return-goods type code, which reads 0 when never set.
     */
    private int returnGoodsType;

    /**
     * 售后原因列表
     */
    private List<AfterSaleReasonBean> aftersaleReasons;

    /**
     * 审核中等待天数
     */
    private int waitAutitDays;

    /**
     * Plain int count with no bound, so a negative value passes through unchanged.
     */
    public int getWaitAutitDays() {
        return waitAutitDays;
    }

    public void setWaitAutitDays(int waitAutitDays) {
        this.waitAutitDays = waitAutitDays;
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

    public String getAftersaleUserRemark() {
        return aftersaleUserRemark;
    }

    public void setAftersaleUserRemark(String aftersaleUserRemark) {
        this.aftersaleUserRemark = aftersaleUserRemark;
    }

    public String getAftersaleCode() {
        return aftersaleCode;
    }

    public void setAftersaleCode(String aftersaleCode) {
        this.aftersaleCode = aftersaleCode;
    }

    public List<MediaMapBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaMapBean> mediaList) {
        this.mediaList = mediaList;
    }

    public int getGoodsReceiveStatus() {
        return goodsReceiveStatus;
    }

    public void setGoodsReceiveStatus(int goodsReceiveStatus) {
        this.goodsReceiveStatus = goodsReceiveStatus;
    }

    public int getReturnGoodsType() {
        return returnGoodsType;
    }

    public void setReturnGoodsType(int returnGoodsType) {
        this.returnGoodsType = returnGoodsType;
    }

    public List<AfterSaleReasonBean> getAftersaleReasons() {
        return aftersaleReasons;
    }

    public void setAftersaleReasons(List<AfterSaleReasonBean> aftersaleReasons) {
        this.aftersaleReasons = aftersaleReasons;
    }

    public List<CommonCapitalInfo> getRefundAssetInfos() {
        return refundAssetInfos;
    }

    public void setRefundAssetInfos(List<CommonCapitalInfo> refundAssetInfos) {
        this.refundAssetInfos = refundAssetInfos;
    }

    public ProductCommonBean getAftersaleProduct() {
        return aftersaleProduct;
    }

    public void setAftersaleProduct(ProductCommonBean aftersaleProduct) {
        this.aftersaleProduct = aftersaleProduct;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }
}
