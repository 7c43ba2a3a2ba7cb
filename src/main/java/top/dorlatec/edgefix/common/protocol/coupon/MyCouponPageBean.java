/*
 * Gson target for one page of the user's coupons, with its record, hasMore and lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's coupons.
 */
public class MyCouponPageBean implements Serializable {

    /**
     * Starts empty, so a reply without record gives an empty list.
     */
    @SerializedName("record")
    public List<MyCouponBean> record = new ArrayList<>();
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
}
