/*
 * Describes one selectable after-sale service option with a title, a tip text and an int type
 * code. It has no logic and is gathered into lists by AfterSaleServiceResultBean.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.choose;

public class AfterSaleServiceChooseBean {
    private String aftersaleServiceTitle;
    private String aftersaleServiceTip;
    /**
     * Plain int with no link to AfterSaleInfoEnum; it reads 0 when never set.
     */
    private int aftersaleType;

    public String getAftersaleServiceTitle() {
        return aftersaleServiceTitle;
    }

    public void setAftersaleServiceTitle(String aftersaleServiceTitle) {
        this.aftersaleServiceTitle = aftersaleServiceTitle;
    }

    public String getAftersaleServiceTip() {
        return aftersaleServiceTip;
    }

    public void setAftersaleServiceTip(String aftersaleServiceTip) {
        this.aftersaleServiceTip = aftersaleServiceTip;
    }

    public int getAftersaleType() {
        return aftersaleType;
    }

    public void setAftersaleType(int aftersaleType) {
        this.aftersaleType = aftersaleType;
    }
}
