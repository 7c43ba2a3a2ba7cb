/*
 * Describes one media item together with view state used while it is shown. Its content is a list
 * of VodVoiceAsideMediaBean entries in mediaItems, plus a separate single userVoiceAsideMedia of
 * the same type, widgets, tags, the author as UserInfo and share data as ShareBean. The share,
 * praise, dislike and comment counts each come as an int with a separate text form, and this class
 * never keeps the two in step. It implements Serializable, so its non-transient fields are written
 * along with it when an instance is serialized.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

import java.io.Serializable;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.share.ShareBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class VodMediaBean implements Serializable {

    /**
     * A list of entries, while userVoiceAsideMedia below holds one entry of the same type; the two
     * are set and read independently.
     */
    private List<VodVoiceAsideMediaBean> mediaItems;
    private String userBizVodMediaId;
    private String userExclusiveDesignId;
    private String userBizVodMediaTitle;
    private String mediaDescription;
    private String publishTime;
    private String coverUrl;
    /**
     * A plain int with no range check, reading 0 until set.
     */
    private int bizMediaType;
    /**
     * For example, after setShareCount(5) the shareCountText still holds whatever was set before,
     * so both setters are needed to keep the displayed text matching the number; the praise,
     * dislike and comment pairs behave the same way.
     */
    private int shareCount;
    private String shareCountText;
    private int praiseCount;
    private String praiseCountText;
    private int dislikeCount;
    private String dislikeCountText;
    private int commentCount;
    private String commentCountText;
    /**
     * An int status with no range check, reading 0 until set.
     */
    private int praiseActionStatus;
    private List<VodWidgetsBean> widgets;
    private List<VodMediaTagBean> tags;
    private VodVoiceAsideMediaBean userVoiceAsideMedia;
    private UserInfo user;
    private ShareBean shareData;
    /**
     * View state rather than media data, defaulting to false; its accessors use the property name
     * showBottomComment.
     */
    private boolean isShowBottomComment;
    private String recommendText;

    /**
     * Progress is kept as a string that starts as "0". Nothing here parses it, so a caller needing
     * a number must convert it and handle non-numeric text.
     */
    private String progress = "0";

    /**
     * A boxed Boolean that starts at false. setDetail accepts null, and unboxing getDetail() into
     * a boolean after that throws a NullPointerException.
     */
    private Boolean isDetail = false;


    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }


    public String getMediaDescription() {
        return mediaDescription;
    }

    public void setMediaDescription(String mediaDescription) {
        this.mediaDescription = mediaDescription;
    }

    public String getUserExclusiveDesignId() {
        return userExclusiveDesignId;
    }

    public void setUserExclusiveDesignId(String userExclusiveDesignId) {
        this.userExclusiveDesignId = userExclusiveDesignId;
    }

    public String getUserBizVodMediaId() {
        return userBizVodMediaId;
    }

    public void setUserBizVodMediaId(String userBizVodMediaId) {
        this.userBizVodMediaId = userBizVodMediaId;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getDislikeCountText() {
        return dislikeCountText;
    }

    public void setDislikeCountText(String dislikeCountText) {
        this.dislikeCountText = dislikeCountText;
    }

    public String getUserBizVodMediaTitle() {
        return userBizVodMediaTitle;
    }

    public void setUserBizVodMediaTitle(String userBizVodMediaTitle) {
        this.userBizVodMediaTitle = userBizVodMediaTitle;
    }

    public String getRecommendText() {
        return recommendText;
    }

    public void setRecommendText(String recommendText) {
        this.recommendText = recommendText;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getPraiseActionStatus() {
        return praiseActionStatus;
    }

    public void setPraiseActionStatus(int praiseActionStatus) {
        this.praiseActionStatus = praiseActionStatus;
    }

    public String getCommentCountText() {
        return commentCountText;
    }

    public void setCommentCountText(String commentCountText) {
        this.commentCountText = commentCountText;
    }

    public String getShareCountText() {
        return shareCountText;
    }

    public void setShareCountText(String shareCountText) {
        this.shareCountText = shareCountText;
    }

    public String getPraiseCountText() {
        return praiseCountText;
    }

    public void setPraiseCountText(String praiseCountText) {
        this.praiseCountText = praiseCountText;
    }

    public int getBizMediaType() {
        return bizMediaType;
    }

    public void setBizMediaType(int bizMediaType) {
        this.bizMediaType = bizMediaType;
    }

    public List<VodWidgetsBean> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<VodWidgetsBean> widgets) {
        this.widgets = widgets;
    }

    public List<VodMediaTagBean> getTags() {
        return tags;
    }

    public void setTags(List<VodMediaTagBean> tags) {
        this.tags = tags;
    }

    /**
     * Returns the single entry, which is separate from the list returned by getMediaItems.
     */
    public VodVoiceAsideMediaBean getUserVoiceAsideMedia() {
        return userVoiceAsideMedia;
    }

    public void setUserVoiceAsideMedia(VodVoiceAsideMediaBean userVoiceAsideMedia) {
        this.userVoiceAsideMedia = userVoiceAsideMedia;
    }

    public ShareBean getShareData() {
        return shareData;
    }

    public void setShareData(ShareBean shareData) {
        this.shareData = shareData;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setMediaItems(List<VodVoiceAsideMediaBean> mediaItems) {
        this.mediaItems = mediaItems;
    }

    /**
     * Returns the stored list itself, which stays null until setMediaItems runs.
     */
    public List<VodVoiceAsideMediaBean> getMediaItems() {
        return mediaItems;
    }

    public boolean isShowBottomComment() {
        return isShowBottomComment;
    }

    public void setShowBottomComment(boolean showBottomComment) {
        isShowBottomComment = showBottomComment;
    }


    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public Boolean getDetail() {
        return isDetail;
    }

    public void setDetail(Boolean detail) {
        isDetail = detail;
    }

}
