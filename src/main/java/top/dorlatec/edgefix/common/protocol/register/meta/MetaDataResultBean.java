/*
 * Paged response wrapper around a list of MetaDataBean records, with result and error codes, two
 * message fields and paging state. Setters and getters only store and return fields. Nothing here
 * checks that pageNo, pageSize, pageCount, totalCount and hasMore agree with each other or with
 * the record list size, so a caller must decide which one to trust. Both pageNo and lastId are
 * kept as continuation values, and the bean does not tie one to the other.
 */
package top.dorlatec.edgefix.common.protocol.register.meta;

import java.util.List;

public class MetaDataResultBean {
    /**
     * result and errorCode are separate codes, and both read 0 when the response never set them.
     */
    private int result;
    private String msg;
    private int pageCount;
    private int pageNo;
    private List<MetaDataBean> record;
    private boolean hasMore;
    private String errorMessage;
    private int pageSize;
    private String lastId;
    private int errorCode;
    private int totalCount;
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

    /**
     * Keeps the caller's list reference, and a never-set record list reads null, so check it
     * before iterating.
     */
    public void setRecord(List<MetaDataBean> record) {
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

    public List<MetaDataBean> getRecord() {
        return record;
    }

    /**
     * Named isHasMore for the boolean hasMore so that bean-style accessors pair it with
     * setHasMore.
     */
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
