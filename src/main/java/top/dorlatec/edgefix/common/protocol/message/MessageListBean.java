/*
 * Describes one notification message: the user behind it through a nested UserInfo, the media item
 * and comment ids it refers to, its text and creation time, and three int status fields. Every
 * field is private and reached only through one setter and one getter that store and return the
 * value unchanged. Java's own defaults apply: null for objects and zero for ints.
 */
package top.dorlatec.edgefix.common.protocol.message;

import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class MessageListBean {
    private String coverUrl;
    private int messageStatus;
    /**
     * Held by reference. The bean neither copies nor creates it, so it is null until setUserInfo
     * is called.
     */
    private UserInfo userInfo;
    private String userBizVodMediaId;
    /**
     * The creation time is kept as a String, so no parsing or time zone handling happens here. Any
     * ordering by time is left to the caller.
     */
    private String createTime;
    private int messageActionType;
    private String messageId;
    /**
     * commentId and parentCommentId are independent strings. Nothing here checks that a parent id
     * is set only together with a comment id.
     */
    private String commentId;
    private String parentCommentId;
    /**
     * messageStatus, messageActionType and messageReadStatus are plain ints with no range check,
     * and each reads zero until set.
     */
    private int messageReadStatus;
    private String messageContent;

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserBizVodMediaId(String userBizVodMediaId) {
        this.userBizVodMediaId = userBizVodMediaId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMessageActionType(int messageActionType) {
        this.messageActionType = messageActionType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setMessageReadStatus(int messageReadStatus) {
        this.messageReadStatus = messageReadStatus;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getUserBizVodMediaId() {
        return userBizVodMediaId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getMessageActionType() {
        return messageActionType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public int getMessageReadStatus() {
        return messageReadStatus;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
