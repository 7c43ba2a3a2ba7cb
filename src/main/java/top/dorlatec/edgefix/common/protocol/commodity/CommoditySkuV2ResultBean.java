/*
 * Result of a SKU query: a status envelope of result, msg, errorMessage, errorCode and extraValue,
 * the product name, and a record list of CommoditySkuColorBean colour options. The accessors only
 * assign and return.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.util.List;

public class CommoditySkuV2ResultBean {
    /**
     * result and errorCode default to 0, so an unset status reads the same as a zero code.
     */
    private int result;
    private String msg;
    private String errorMessage;
    private int errorCode;
    private String extraValue;

    private String productName;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExtraValue() {
        return extraValue;
    }

    /**
     * Declared after the status accessors, but its position has no effect. The list is null until
     * set and is stored without copying.
     */
    private List<CommoditySkuColorBean> record;

    public List<CommoditySkuColorBean> getRecord() {
        return record;
    }

    public void setRecord(List<CommoditySkuColorBean> record) {
        this.record = record;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
