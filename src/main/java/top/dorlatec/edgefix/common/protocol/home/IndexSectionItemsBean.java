/*
 * One home section item: an item image and a background image, each with a URL, width and height,
 * plus an id and three redirect URLs. Every value, sizes and id included, is a String behind a
 * plain getter and setter, so a caller that lays out by size must parse it first.
 */
package top.dorlatec.edgefix.common.protocol.home;

public class IndexSectionItemsBean {


    /**
     * sectionItemImageWidth : 200
     * backgroundImageUrlWidth : 100
     * h5RedirectUrl : https://www.baidu.com
     * backgroundImageUrlHeight : 200
     * indexSectionItemId : 8
     * sectionItemImageHeight : 100
     * wxAppRedirectUrl : https://www.baidu.com
     */

    private String sectionItemImageWidth;
    private String sectionItemImageUrl;
    /**
     * Widths and heights are text, so the sample width 200 above arrives as the string "200". It
     * needs Integer.parseInt before any arithmetic, and that call throws on a null or non-numeric
     * value.
     */
    private String backgroundImageUrlWidth;
    private String backgroundImageUrl;
    private String h5RedirectUrl;
    private String backgroundImageUrlHeight;
    /**
     * appRedirectUrl is missing from the sample above, unlike the h5 and wx redirect URLs beside
     * it.
     */
    private String appRedirectUrl;
    /**
     * The id is kept as a String even though the sample shows a number, so comparisons must use
     * equals rather than ==.
     */
    private String indexSectionItemId;
    private String sectionItemImageHeight;
    private String wxAppRedirectUrl;

    /**
     * Accessors store and return values as given, with no parsing, trimming or null checks.
     */
    public String getIndexSectionItemId() {
        return indexSectionItemId;
    }

    public void setIndexSectionItemId(String indexSectionItemId) {
        this.indexSectionItemId = indexSectionItemId;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getBackgroundImageUrlWidth() {
        return backgroundImageUrlWidth;
    }

    public void setBackgroundImageUrlWidth(String backgroundImageUrlWidth) {
        this.backgroundImageUrlWidth = backgroundImageUrlWidth;
    }

    public String getBackgroundImageUrlHeight() {
        return backgroundImageUrlHeight;
    }

    public void setBackgroundImageUrlHeight(String backgroundImageUrlHeight) {
        this.backgroundImageUrlHeight = backgroundImageUrlHeight;
    }

    public String getSectionItemImageUrl() {
        return sectionItemImageUrl;
    }

    public void setSectionItemImageUrl(String sectionItemImageUrl) {
        this.sectionItemImageUrl = sectionItemImageUrl;
    }

    public String getSectionItemImageWidth() {
        return sectionItemImageWidth;
    }

    public void setSectionItemImageWidth(String sectionItemImageWidth) {
        this.sectionItemImageWidth = sectionItemImageWidth;
    }

    public String getSectionItemImageHeight() {
        return sectionItemImageHeight;
    }

    public void setSectionItemImageHeight(String sectionItemImageHeight) {
        this.sectionItemImageHeight = sectionItemImageHeight;
    }

    public String getH5RedirectUrl() {
        return h5RedirectUrl;
    }

    public void setH5RedirectUrl(String h5RedirectUrl) {
        this.h5RedirectUrl = h5RedirectUrl;
    }

    public String getWxAppRedirectUrl() {
        return wxAppRedirectUrl;
    }

    public void setWxAppRedirectUrl(String wxAppRedirectUrl) {
        this.wxAppRedirectUrl = wxAppRedirectUrl;
    }

    public String getAppRedirectUrl() {
        return appRedirectUrl;
    }

    public void setAppRedirectUrl(String appRedirectUrl) {
        this.appRedirectUrl = appRedirectUrl;
    }
}
