/*
 * Mutable holder for a reaction to one media item: an int status, a list of feedback id strings,
 * the media id and free-text feedback content. Setters are grouped before getters, and each pair
 * just stores and returns its field.
 */
package top.dorlatec.edgefix.common.protocol.submit.opare;

import java.util.List;

public class PraiseDislikeSubmitBean {
    private int mediaPraiseStatus;              // 点赞或踩
    private List<String> mediaFeedbackIdList;   // 举报类型ID
    private String userBizVodMediaId;
    private String mediaFeedbackContent;

    public void setMediaPraiseStatus(int mediaPraiseStatus) {
        this.mediaPraiseStatus = mediaPraiseStatus;
    }

    /**
     * The caller's list is kept by reference, so edits made to it after this call still show up in
     * the bean.
     */
    public void setMediaFeedbackIdList(List<String> mediaFeedbackIdList) {
        this.mediaFeedbackIdList = mediaFeedbackIdList;
    }

    public void setUserBizVodMediaId(String userBizVodMediaId) {
        this.userBizVodMediaId = userBizVodMediaId;
    }

    public void setMediaFeedbackContent(String mediaFeedbackContent) {
        this.mediaFeedbackContent = mediaFeedbackContent;
    }

    public int getMediaPraiseStatus() {
        return mediaPraiseStatus;
    }

    public List<String> getMediaFeedbackIdList() {
        return mediaFeedbackIdList;
    }

    public String getUserBizVodMediaId() {
        return userBizVodMediaId;
    }

    public String getMediaFeedbackContent() {
        return mediaFeedbackContent;
    }
}
