/*
 * Holds a trial order result with contact details, a quantity, CommodityOrderBean items and fee
 * Strings. productType is a String here, unlike the int in CommoditySettlementResultBean.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBean;

public class CommodityTryOrderResultBean {

    public String contactName;
    public String contactPhone;

    public String receiveAddress;

    /* 购买数量  */
    public int totalQuanity;
    public List<CommodityOrderBean> orderSettlementDetailItems;

    public String subtotal ;
    public String totalFee ;

     public String maxUserBeans ;
    public String returnUserBeansCalcInfo ;

    public String actualPayFee;
    public String productType;
}
