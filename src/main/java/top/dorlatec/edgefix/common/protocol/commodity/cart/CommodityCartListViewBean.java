/*
 * Groups cart items under an int id and a title; mList starts as an empty ArrayList, and isDelete
 * and isSelect start false.
 */
package top.dorlatec.edgefix.common.protocol.commodity.cart;

import java.util.ArrayList;
import java.util.List;

public class CommodityCartListViewBean {

    public int id;

    public String title;
    public List<CommodityCartItemBean> mList = new ArrayList<>();
    public boolean isDelete = false;
    public boolean isSelect = false;

}
