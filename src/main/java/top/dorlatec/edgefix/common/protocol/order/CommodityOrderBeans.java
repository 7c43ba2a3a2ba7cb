/*
 * Groups CommodityOrderBean rows in mList, which starts empty, with a title, coupon and discount
 * texts, fees held as strings, a coupon id and count, and an order id; count and id start at 0.
 */
package top.dorlatec.edgefix.common.protocol.order;

import java.util.ArrayList;
import java.util.List;

public class CommodityOrderBeans {
    public String title;

    public String couponContent;
    public String disCountContent;

    public String allPrice;
    public String disCountFee;
    public String couponId;
    public String couponDeductFee;
    public int couponTotalCount;
    public String orderId;

    public List<CommodityOrderBean> mList = new ArrayList<>();
    public int id;
    public int count = 0;
}
