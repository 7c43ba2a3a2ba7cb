/*
 * Describes one media entry: its ids, its MediaTypeEnum type, mediaTime with a display text, size,
 * url and display dimensions. VodMediaBean uses this type both for the entries in its mediaItems
 * list and for its single userVoiceAsideMedia. Every accessor stores and returns values unchanged,
 * and the class implements Serializable so it can be written out with a VodMediaBean.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

import java.io.Serializable;

public class VodVoiceAsideMediaBean implements Serializable {

    private String userVoiceAsideId;
    private String mediaId;
    private String fileId;
    /**
     * Stored as given with no default, so it is null until set.
     */
    private MediaTypeEnum mediaType;
    /**
     * mediaTime and mediaTimeText are set separately, so nothing keeps the text matching the
     * value.
     */
    private String mediaTime;
    private String mediaTimeText;
    private String mediaSize;
    private String mediaUrl;
    /**
     * A boxed Integer, so an absent value stays null rather than becoming 0. A caller that unboxes
     * height, width or objectFit into an int gets a NullPointerException when the value is unset.
     */
    private Integer height;
    private Integer width;
    private Integer objectFit;

    public String getUserVoiceAsideId() {
        return userVoiceAsideId;
    }

    public void setUserVoiceAsideId(String userVoiceAsideId) {
        this.userVoiceAsideId = userVoiceAsideId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public MediaTypeEnum getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaTypeEnum mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaTime() {
        return mediaTime;
    }

    public void setMediaTime(String mediaTime) {
        this.mediaTime = mediaTime;
    }

    public String getMediaTimeText() {
        return mediaTimeText;
    }

    public void setMediaTimeText(String mediaTimeText) {
        this.mediaTimeText = mediaTimeText;
    }

    public String getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(String mediaSize) {
        this.mediaSize = mediaSize;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getObjectFit() {
        return objectFit;
    }

    public void setObjectFit(Integer objectFit) {
        this.objectFit = objectFit;
    }

}
