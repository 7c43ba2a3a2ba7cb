/*
 * Groups CommodityBean items under a title, a content text and discount texts. mList starts as an
 * empty list and isSelect starts as true.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.util.ArrayList;
import java.util.List;

public class CommodityBeans {
    public String content;
    public String allKeepDiscountTip;
    public String title;
    public int id;
    public String discountRatio;
    public List<CommodityBean> mList=new ArrayList<>();
    public boolean isSelect=true;
}
