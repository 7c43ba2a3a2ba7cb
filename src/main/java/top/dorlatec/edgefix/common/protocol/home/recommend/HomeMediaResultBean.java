/*
 * Carries one page of media items plus the request status, using the same status and paging fields
 * as the comment list result. The items are VodMediaBean objects in record, and defaultImages
 * holds a separate ImageBean list alongside them. The accessors only store and return values, so
 * nothing here checks that pageNo, pageCount and totalCount agree.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

import java.util.List;

public class HomeMediaResultBean {
    private int result;
    private String msg;
    private int pageCount;
    private int pageNo;
    /**
     * Defaults to false, and lastId defaults to null, so a result built without them reads as the
     * final page with no cursor.
     */
    private boolean hasMore;
    private String errorMessage;
    private int pageSize;
    private String lastId;
    private int errorCode;
    private int totalCount;
    private String extraValue;
    /**
     * Independent of record: it has its own getter and setter and stays null when never set.
     */
    private List<ImageBean> defaultImages;
    /**
     * The getter returns this stored list rather than a copy, so changes made through it are seen
     * by every other holder of this result.
     */
    private List<VodMediaBean> record;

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

    public void setRecord(List<VodMediaBean> record) {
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

    public List<VodMediaBean> getRecord() {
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

    public List<ImageBean> getDefaultImages() {
        return defaultImages;
    }

    public void setDefaultImages(List<ImageBean> defaultImages) {
        this.defaultImages = defaultImages;
    }

}
