/*
 * Mutable holder for one after-sale form entry: a title, content and tip text, an
 * AfterSaleInfoEnum naming the entry kind, several int codes, and two reason lists. Every member
 * is a plain field with an unchecked getter and setter, so callers may fill it in any order. List
 * setters keep the passed list itself, so later changes by the caller show through the getters.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.adapter;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleReasonBean;

public class AfterSaleInfoBean {
    private String title;
    private String content;
    /**
     * Null until set; nothing here calls AfterSaleInfoEnum.getEnumByCode to give it a default.
     */
    private AfterSaleInfoEnum afterSaleInfoEnum;
    /**
     * Int codes such as this one read 0 when never set, and callers cannot tell that apart from an
     * explicit 0.
     */
    private int afterSaleType;
    /**
     * Reason entries, each carrying its own selected flags; the list is stored by reference.
     */
    private List<AfterSaleReasonBean> afterSaleApplyStatusList;

    private String tip;
    private int goodsReceiveStatus;//收货状态
    private int returnGoodsType;
    private int exchangeSkuId;

    /**
     * Bare integer list kept apart from afterSaleApplyStatusList; nothing here keeps the two in
     * step.
     */
    private List<Integer> listReason;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AfterSaleInfoEnum getAfterSaleInfoEnum() {
        return afterSaleInfoEnum;
    }

    public void setAfterSaleInfoEnum(AfterSaleInfoEnum afterSaleInfoEnum) {
        this.afterSaleInfoEnum = afterSaleInfoEnum;
    }

    public int getAfterSaleType() {
        return afterSaleType;
    }

    public void setAfterSaleType(int afterSaleType) {
        this.afterSaleType = afterSaleType;
    }

    public List<AfterSaleReasonBean> getAfterSaleApplyStatusList() {
        return afterSaleApplyStatusList;
    }

    public void setAfterSaleApplyStatusList(List<AfterSaleReasonBean> afterSaleApplyStatusList) {
        this.afterSaleApplyStatusList = afterSaleApplyStatusList;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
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

    public int getExchangeSkuId() {
        return exchangeSkuId;
    }

    public void setExchangeSkuId(int exchangeSkuId) {
        this.exchangeSkuId = exchangeSkuId;
    }

    public List<Integer> getListReason() {
        return listReason;
    }

    public void setListReason(List<Integer> listReason) {
        this.listReason = listReason;
    }
}
