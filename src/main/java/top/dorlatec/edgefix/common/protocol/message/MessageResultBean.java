/*
 * Wraps one page of MessageListBean records with paging counters and status fields. It has the
 * same fields as RecommendResultBean except browseCount and recommendCount, and its records are
 * MessageListBean instead of RecommendBean. Values pass through the setters and getters unchanged
 * and nothing is computed. Keeping pageNo, pageSize, pageCount, totalCount and the record list
 * size consistent is up to whoever fills the object.
 */
package top.dorlatec.edgefix.common.protocol.message;

import java.util.List;

public class MessageResultBean {
    private int result;
    private String msg;
    private int pageCount;
    private int pageNo;
    /**
     * Null until setRecord is called, because no empty list is created here. The list is held by
     * reference rather than copied.
     */
    private List<MessageListBean> record;
    /**
     * Read through isHasMore, and false until set.
     */
    private boolean hasMore;
    private String errorMessage;
    private int pageSize;
    private String lastId;
    private int errorCode;
    private int totalCount;
    /**
     * Opaque to this class: stored and returned as a String with no parsing.
     */
    private String extraValue;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRecord(List<MessageListBean> record) {
        this.record = record;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<MessageListBean> getRecord() {
        return record;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getLastId() {
        return lastId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getExtraValue() {
        return extraValue;
    }
}
