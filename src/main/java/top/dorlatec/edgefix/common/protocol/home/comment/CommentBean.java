/*
 * Holds one comment in a comment list, together with the view state the list needs to page and
 * show that comment's replies. Replies are stored as CommentBean objects in replyList, so a thread
 * nests through the same type, and parentCommentId and targetUserInfo carry the link to the
 * comment and user being answered. Each member is a plain field whose getter and setter store and
 * return values without checks or copies, so numeric counts and their display text are never kept
 * in step by this class.
 */
package top.dorlatec.edgefix.common.protocol.home.comment;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class CommentBean {
    private String commentId;
    private UserInfo userInfo;
    private String commentContent;
    /**
     * The praise count is an int with a separate text form in commentPraiseCountText, and setting
     * one leaves the other unchanged. A caller that bumps the count must also update the text.
     */
    private int commentPraiseCount;
    private String commentPraiseCountText;
    /**
     * The reply count and commentReplyCountText are paired the same way as the praise count and
     * its text.
     */
    private int commentReplyCount;
    private String commentReplyCountText;
    private UserInfo targetUserInfo;
    private String parentCommentId;
    private int commentPraiseStatus;
    private String createTime;
    /**
     * Null until setReplyList is called. The getter returns the stored list itself, so adding a
     * reply through it changes this comment's list.
     */
    private List<CommentBean> replyList;
    /**
     * The reply paging cursor starts as an empty string and replyListHasMore starts true, so a
     * freshly built comment reports that replies can still be fetched before any reply page has
     * loaded.
     */
    private String replyListLastId = "";
    private boolean replyListHasMore = true;
    /**
     * The fields from here on hold view state, not comment data: scrollY starts at 0 and
     * scrollShow at false, while isLoading, isShow and inputText take the Java defaults of false
     * and null.
     */
    private int scrollY = 0;
    private boolean isLoading;
    private String inputText;
    private boolean scrollShow = false;
    private boolean isShow;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCommentPraiseCount() {
        return commentPraiseCount;
    }

    public void setCommentPraiseCount(int commentPraiseCount) {
        this.commentPraiseCount = commentPraiseCount;
    }

    public String getCommentPraiseCountText() {
        return commentPraiseCountText;
    }

    public void setCommentPraiseCountText(String commentPraiseCountText) {
        this.commentPraiseCountText = commentPraiseCountText;
    }

    public int getCommentReplyCount() {
        return commentReplyCount;
    }

    public void setCommentReplyCount(int commentReplyCount) {
        this.commentReplyCount = commentReplyCount;
    }

    public String getCommentReplyCountText() {
        return commentReplyCountText;
    }

    public void setCommentReplyCountText(String commentReplyCountText) {
        this.commentReplyCountText = commentReplyCountText;
    }

    public UserInfo getTargetUserInfo() {
        return targetUserInfo;
    }

    public void setTargetUserInfo(UserInfo targetUserInfo) {
        this.targetUserInfo = targetUserInfo;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public int getCommentPraiseStatus() {
        return commentPraiseStatus;
    }

    public void setCommentPraiseStatus(int commentPraiseStatus) {
        this.commentPraiseStatus = commentPraiseStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<CommentBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentBean> replyList) {
        this.replyList = replyList;
    }

    public String getReplyListLastId() {
        return replyListLastId;
    }

    public void setReplyListLastId(String replyListLastId) {
        this.replyListLastId = replyListLastId;
    }

    public boolean isReplyListHasMore() {
        return replyListHasMore;
    }

    public void setReplyListHasMore(boolean replyListHasMore) {
        this.replyListHasMore = replyListHasMore;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    /**
     * This accessor pair follows the bean property name loading while the field is isLoading; show
     * and isShow below work the same way.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public boolean isScrollShow() {
        return scrollShow;
    }

    public void setScrollShow(boolean scrollShow) {
        this.scrollShow = scrollShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
