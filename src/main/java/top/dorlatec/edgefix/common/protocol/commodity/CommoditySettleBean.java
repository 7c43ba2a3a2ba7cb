/*
 * Carries an order id with the item ids to settle and the item ids to return.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.util.List;

public class CommoditySettleBean {
    public String orderId;
    public List<String> orderItemIds;
    public List<String> returnOrderItemIds;
}
