/*
 * A paged coupon response with page counters, a hasMore flag and lastId, the record list,
 * available and unavailable coupon lists, and a claim outcome with its tip text.
 */
package top.dorlatec.edgefix.common.protocol.coupon;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 优惠券使用列表bean
 */

public class CouponUseResultBean {
    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;

    /**
     * Each list starts empty, so a response without its key yields an empty list rather than null.
     */
    @SerializedName("record")
    public List<CouponBean> mCouponLists = new ArrayList<>();

    /**
     * 是否领取结果 点击领取调用true 为领取成功
     */
    @SerializedName("claimResult")
    public boolean claimResult;
    /**
     * 点击领取过程中的提示消息   扣除的金币   或失败的原因
     */
    @SerializedName("claimTip")
    public String claimTip;

    /**
     * Filled independently of record; nothing here keeps the three lists in step.
     */
    @SerializedName("availableCoupons")
    public List<CouponBean> mAvailableLists = new ArrayList<>();
    @SerializedName("unAvailableCoupons")
    public List<CouponBean> mUnAvailableLists = new ArrayList<>();

    @SerializedName("extraValue")
    public String extraValue;
}
