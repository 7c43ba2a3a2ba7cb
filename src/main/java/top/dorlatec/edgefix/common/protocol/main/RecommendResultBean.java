/*
 * Carries one page of recommendation results together with paging counters and status fields. Each
 * setter stores its argument as is and each getter returns it, so nothing here checks that pageNo,
 * pageSize, pageCount and totalCount agree with each other or with the record list. The list of
 * RecommendBean entries is held by reference, so changes made to the list after setRecord show
 * through getRecord.
 */
package top.dorlatec.edgefix.common.protocol.main;

import java.util.List;

public class RecommendResultBean {
    /**
     * msg and errorMessage are separate fields. Both default to null, and neither is filled from
     * the other.
     */
    private String msg;
    private int pageCount;
    /**
     * result and errorCode are ints, so an unset value reads as zero and cannot be told apart from
     * a zero that was set on purpose.
     */
    private int result;
    private int pageNo;
    private int browseCount;
    /**
     * Stays null until setRecord is called. The class never creates an empty list, so code that
     * iterates it has to handle null.
     */
    private List<RecommendBean> record;

    /**
     * The boolean getter is named isHasMore, so bean introspection sees the property as hasMore.
     */
    private boolean hasMore;
    private String errorMessage;
    private int pageSize;
    private String lastId;
    private int errorCode;
    private int totalCount;
    private String extraValue;
    private int recommendCount;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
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

    public void setResult(int result) {
        this.result = result;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRecord(List<RecommendBean> record) {
        this.record = record;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getBrowseCount() {
        return browseCount;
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

    public int getResult() {
        return result;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<RecommendBean> getRecord() {
        return record;
    }
}
