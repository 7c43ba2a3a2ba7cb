/*
 * Result of a commodity query, mapped by Gson: discount texts and totals as Strings, a keep count,
 * DiscountBean entries and two CommodityBean lists.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommodityResultBean {

    @SerializedName("discountTip")
    public String discountTip;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("discountRatio")
    public String discountRatio;
    @SerializedName("afterDiscountTotalFee")
    public String afterDiscountTotalFee;
    @SerializedName("allKeepDiscountTip")
    public String allKeepDiscountTip;
    @SerializedName("totalKeepCount")
    public int totalKeepCount;
    @SerializedName("totalDiscountFee")
    public String totalDiscountFee;
    @SerializedName("discountInfos")
    public List<DiscountBean> discountInfos;

    /**
     * Field mListList is filled from the JSON key orderItems, so a search by field name will not
     * find the key. Like retailOrderItems, it starts as an empty list.
     */
    @SerializedName("orderItems")
    public List<CommodityBean> mListList=new ArrayList<>();
    @SerializedName("retailOrderItems")
    public List<CommodityBean> retailOrderItems=new ArrayList<>();
}
