/*
 * Mutable holder for one after-sale application: string identifiers, several int codes, a list of
 * integer reason ids, a count, a user remark and a list of media keys. The fields are private and
 * are set and read through paired accessors that do no validation or conversion, so whatever a
 * caller stores is exactly what comes back. Unset strings and lists stay null, and unset ints stay
 * 0.
 */
package top.dorlatec.edgefix.common.protocol.submit.aftersale;

import java.util.List;

public class AfterSaleApplyParamBean {
    private String aftersaleOrderId;                //  string
    /**
     * Declared apart from the commented fields, with its accessors at the end of the class; like
     * the other strings it stays null until its setter runs.
     */
    private String aftersaleOrderPickUpId;
    private int aftersaleOrderType;                 //  	int
    private int aftersaleType;                      //	int
    private String orderItemId;                     //	string
    private List<Integer> aftersaleReasonIds;       //	array[int]
    /**
     * Any int is accepted, including zero or negative counts; nothing here checks it against the
     * order item's quantity.
     */
    private int aftersaleCount;                     //	int
    private String aftersaleUserRemark;             //	String
    private List<String> mediaKeyList;              //	array[String]
    private int goodsReceiveStatus;                 // int
    private int returnGoodsType;                    //   int
    private String exchangeSkuId;

    public String getAftersaleOrderId() {
        return aftersaleOrderId;
    }

    public void setAftersaleOrderId(String aftersaleOrderId) {
        this.aftersaleOrderId = aftersaleOrderId;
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

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public List<Integer> getAftersaleReasonIds() {
        return aftersaleReasonIds;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list, or
     * to the one the getter returns, change this bean's value; null is stored as given.
     */
    public void setAftersaleReasonIds(List<Integer> aftersaleReasonIds) {
        this.aftersaleReasonIds = aftersaleReasonIds;
    }

    public int getAftersaleCount() {
        return aftersaleCount;
    }

    public void setAftersaleCount(int aftersaleCount) {
        this.aftersaleCount = aftersaleCount;
    }

    public String getAftersaleUserRemark() {
        return aftersaleUserRemark;
    }

    public void setAftersaleUserRemark(String aftersaleUserRemark) {
        this.aftersaleUserRemark = aftersaleUserRemark;
    }

    public List<String> getMediaKeyList() {
        return mediaKeyList;
    }

    public void setMediaKeyList(List<String> mediaKeyList) {
        this.mediaKeyList = mediaKeyList;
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

    public String getExchangeSkuId() {
        return exchangeSkuId;
    }

    public void setExchangeSkuId(String exchangeSkuId) {
        this.exchangeSkuId = exchangeSkuId;
    }

    public String getAftersaleOrderPickUpId() {
        return aftersaleOrderPickUpId;
    }

    public void setAftersaleOrderPickUpId(String aftersaleOrderPickUpId) {
        this.aftersaleOrderPickUpId = aftersaleOrderPickUpId;
    }
}
