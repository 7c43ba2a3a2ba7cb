/*
 * Wraps the list of AfterSaleApplyStatusCategoryBean categories for an after-sale application
 * status; the list is stored and returned as the same reference, with no copy or null check.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.infotype;

import java.util.List;

/**
 * 售后申请 状态
 */
public class AfterSaleApplyStatusResultBean {
    private List<AfterSaleApplyStatusCategoryBean> aftersaleApplyStatusCategories;

    public List<AfterSaleApplyStatusCategoryBean> getAftersaleApplyStatusCategories() {
        return aftersaleApplyStatusCategories;
    }

    public void setAftersaleApplyStatusCategories(List<AfterSaleApplyStatusCategoryBean> aftersaleApplyStatusCategories) {
        this.aftersaleApplyStatusCategories = aftersaleApplyStatusCategories;
    }
}
