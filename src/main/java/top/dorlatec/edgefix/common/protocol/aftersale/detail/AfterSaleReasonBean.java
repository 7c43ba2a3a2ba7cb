/*
 * Serializable entry for one after-sale reason: an int id, its text and two independent boolean
 * flags. AfterSaleInfoBean and AfterSaleOrderDetailInfoBean both hold lists of it.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.detail;

import java.io.Serializable;

/**
 * 售后原因
 */

public class AfterSaleReasonBean implements Serializable{

    private int aftersaleReasonId;
    private String aftersaleReason;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean selected;

    /**
     * A second flag beside selected; setSelectLocal and isSelectLocal touch only this field, so
     * the two flags can hold different values.
     */
    private boolean isSelectLocal;

    public int getAftersaleReasonId() {
        return aftersaleReasonId;
    }

    public void setAftersaleReasonId(int aftersaleReasonId) {
        this.aftersaleReasonId = aftersaleReasonId;
    }

    public String getAftersaleReason() {
        return aftersaleReason;
    }

    public void setAftersaleReason(String aftersaleReason) {
        this.aftersaleReason = aftersaleReason;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectLocal() {
        return isSelectLocal;
    }

    public void setSelectLocal(boolean selectLocal) {
        isSelectLocal = selectLocal;
    }
}
