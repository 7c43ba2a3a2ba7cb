/*
 * Holds one feedback option, its id and text, and whether it is currently chosen; selection
 * defaults to false and only setSelect changes it.
 */
package top.dorlatec.edgefix.common.protocol.home.feedback;

public class FeedBackBean {

    private String mediaFeedbackId;
    private String feedbackContent;
    /**
     * 当前item的选择状态
     */
    private boolean isSelect;

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setMediaFeedbackId(String mediaFeedbackId) {
        this.mediaFeedbackId = mediaFeedbackId;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getMediaFeedbackId() {
        return mediaFeedbackId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
