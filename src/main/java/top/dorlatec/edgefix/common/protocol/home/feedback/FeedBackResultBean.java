/*
 * Wraps a list of feedback options with the request's status fields. Unlike the comment and home
 * list results it has no paging fields, so it carries no cursor or hasMore flag for fetching
 * further options.
 */
package top.dorlatec.edgefix.common.protocol.home.feedback;

import java.util.List;

public class FeedBackResultBean {

    private int result;
    private String msg;
    private String errorMessage;
    private int errorCode;
    /**
     * stylistBubble and extraValue are free strings, stored and returned without parsing.
     */
    private String stylistBubble;
    private String extraValue;
    /**
     * Null until setRecord is called; each FeedBackBean in it keeps its own selection flag.
     */
    private List<FeedBackBean> record;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecord(List<FeedBackBean> record) {
        this.record = record;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setStylistBubble(String stylistBubble) {
        this.stylistBubble = stylistBubble;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<FeedBackBean> getRecord() {
        return record;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getStylistBubble() {
        return stylistBubble;
    }

    public String getExtraValue() {
        return extraValue;
    }

}
