/*
 * Holds one category of after-sale application statuses: a numeric after-sale type and reason
 * type, a display title, and the reason entries under it. AfterSaleApplyStatusResultBean carries a
 * list of these. The accessors only read and write the fields, with no checks.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.infotype;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleReasonBean;

/**
 * 售后申请 状态分页
 */
public class AfterSaleApplyStatusCategoryBean {
    private int aftersaleType;
    private int aftersaleReasonType;
    private String aftersaleReasonTitle;
    /**
     * The elements are AfterSaleReasonBean, whatever the list's name suggests. The setter keeps
     * the caller's list reference, so later edits to that list show through the getter.
     */
    private List<AfterSaleReasonBean> aftersaleApplyStatusList;

    public int getAftersaleType() {
        return aftersaleType;
    }

    public void setAftersaleType(int aftersaleType) {
        this.aftersaleType = aftersaleType;
    }

    public int getAftersaleReasonType() {
        return aftersaleReasonType;
    }

    public void setAftersaleReasonType(int aftersaleReasonType) {
        this.aftersaleReasonType = aftersaleReasonType;
    }

    public String getAftersaleReasonTitle() {
        return aftersaleReasonTitle;
    }

    public void setAftersaleReasonTitle(String aftersaleReasonTitle) {
        this.aftersaleReasonTitle = aftersaleReasonTitle;
    }

    public List<AfterSaleReasonBean> getAftersaleApplyStatusList() {
        return aftersaleApplyStatusList;
    }

    public void setAftersaleApplyStatusList(List<AfterSaleReasonBean> aftersaleApplyStatusList) {
        this.aftersaleApplyStatusList = aftersaleApplyStatusList;
    }
}
