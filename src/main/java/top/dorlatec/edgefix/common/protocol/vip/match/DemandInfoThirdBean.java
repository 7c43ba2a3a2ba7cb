/*
 * Holds one option of a demand question: code, name, the value entered or picked, an url and a
 * selected flag, through getters and setters.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import java.io.Serializable;

/**
 * One option of a demand question; value holds what the user typed or picked.
 */
public class DemandInfoThirdBean implements Serializable {

    private String code;
    private String name;
    /**
     * Starts null until setValue or a deserializer fills it.
     */
    private String value;
    private String url;
    /**
     * Starts false; setting it here does not clear the flag on other options of the same question.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
