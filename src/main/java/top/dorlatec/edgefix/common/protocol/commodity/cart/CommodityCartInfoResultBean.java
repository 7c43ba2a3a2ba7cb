/*
 * Holds a DiscountBean list plus the total discount, post-discount total and tip as strings, so
 * the amounts need parsing before any arithmetic.
 */
package top.dorlatec.edgefix.common.protocol.commodity.cart;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.commodity.DiscountBean;

public class CommodityCartInfoResultBean {

    public List<DiscountBean> discountInfos;
    public String totalDiscountFee;
    public String afterDiscountTotalFee;
    public String discountTip;

}
