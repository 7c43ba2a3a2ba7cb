/*
 * Describes one widget attached to a media item: its widgetId, title, widgetBizId, cover url, its
 * position and widget type codes, and a redirect link. It is a Serializable holder whose accessors
 * store and return values without checks.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

import java.io.Serializable;

public class VodWidgetsBean  implements Serializable {
    private String widgetId;
    /**
     * positionType and widgetType are plain ints with no range check and read 0 until set, so 0
     * cannot be told apart from a missing value.
     */
    private int positionType;
    private int widgetType;
    private String widgetTitle;
    private String widgetBizId;
    private String coverUrl;
    /**
     * Null until setWidgetAppRedirectUrl is called; nothing here checks that the string is a
     * well-formed link.
     */
    private String widgetAppRedirectUrl;//外链地址

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setWidgetBizId(String widgetBizId) {
        this.widgetBizId = widgetBizId;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    public void setWidgetTitle(String widgetTitle) {
        this.widgetTitle = widgetTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getWidgetBizId() {
        return widgetBizId;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public String getWidgetTitle() {
        return widgetTitle;
    }

    public String getWidgetAppRedirectUrl() {
        return widgetAppRedirectUrl;
    }

    public void setWidgetAppRedirectUrl(String widgetAppRedirectUrl) {
        this.widgetAppRedirectUrl = widgetAppRedirectUrl;
    }

}
