/*
 * Mutable holder for return shipping details: a waybill number, a courier code, a remark, and two
 * string lists, one of media keys and one of after-sale order ids, so one submission can name
 * several after-sale orders. Accessors store and return values unchanged, with no checks.
 */
package top.dorlatec.edgefix.common.protocol.submit.aftersale;

import java.util.List;

public class AfterSaleOrderLogisticsParam {
    private String orderExpresCode;     //          物流单号	    String
    private String expressCompanyCode;  //          快递公司ID	    String
    private String returnGoodsRemark;   //          退货说明	    String
    private List<String> mediaKeyList;           //图片视频路径集合	array[String]
    private List<String> aftersaleOrderIdList;   //售后订单id集合	array[String]

    public String getOrderExpresCode() {
        return orderExpresCode;
    }

    public void setOrderExpresCode(String orderExpresCode) {
        this.orderExpresCode = orderExpresCode;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public String getReturnGoodsRemark() {
        return returnGoodsRemark;
    }

    public void setReturnGoodsRemark(String returnGoodsRemark) {
        this.returnGoodsRemark = returnGoodsRemark;
    }

    public List<String> getMediaKeyList() {
        return mediaKeyList;
    }

    public void setMediaKeyList(List<String> mediaKeyList) {
        this.mediaKeyList = mediaKeyList;
    }

    public List<String> getAftersaleOrderIdList() {
        return aftersaleOrderIdList;
    }

    /**
     * The list reference is kept as passed, not copied; an empty or null list is stored without
     * complaint.
     */
    public void setAftersaleOrderIdList(List<String> aftersaleOrderIdList) {
        this.aftersaleOrderIdList = aftersaleOrderIdList;
    }
}
