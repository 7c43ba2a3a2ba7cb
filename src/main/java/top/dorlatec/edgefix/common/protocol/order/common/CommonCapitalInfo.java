/*
 * Holds one display entry of a capital figure as three strings, a color, an amount and a title,
 * each stored and returned unchanged.
 */
package top.dorlatec.edgefix.common.protocol.order.common;

import java.io.Serializable;

public class CommonCapitalInfo implements Serializable {
    private String capitalColor;

    /**
     * The amount is kept as text and is never parsed or rounded here, so it reads back exactly as
     * it was set.
     */
    private String capitalAmount;

    private String capitalTitle;

    public void setCapitalColor(String capitalColor) {
        this.capitalColor = capitalColor;
    }

    public void setCapitalAmount(String capitalAmount) {
        this.capitalAmount = capitalAmount;
    }

    public void setCapitalTitle(String capitalTitle) {
        this.capitalTitle = capitalTitle;
    }

    public String getCapitalColor() {
        return capitalColor;
    }

    public String getCapitalAmount() {
        return capitalAmount;
    }

    public String getCapitalTitle() {
        return capitalTitle;
    }
}
