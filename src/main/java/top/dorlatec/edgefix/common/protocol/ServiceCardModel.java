/*
 * Describes the JSON shape of a paged service-card response for Gson. The data object becomes
 * DataBean, its record array becomes ServiceCard items, and each card may carry a coupons array of
 * ServiceCardCoupons. Every value is copied as sent, and money amounts stay strings.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class ServiceCardModel extends BaseModel {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging fields arrive as sent; nothing here checks that pageNo stays within pageCount or that
     * hasMore agrees with them.
     */
    public static class DataBean {

        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageCount")
        public int pageCount;
        @SerializedName("lastId")
        public String lastId;
        @SerializedName("hasMore")
        public boolean hasMore;
        /**
         * Starts as an empty list, so a response without record yields no items instead of null;
         * an explicit null in the JSON still overwrites it.
         */
        @SerializedName("record")
        public List<ServiceCard> serviceCardList = new ArrayList<>();
    }

    public static class ServiceCard {

        public boolean isFooter;

        @SerializedName("serviceCardId")
        public String serviceCardId;
        @SerializedName("backgroundImage")
        public String backgroundImage;
        @SerializedName("cardName")
        public String cardName;
        /**
         * Being an int, it reads 0 when the key is missing, a value that matches neither listed
         * card type.
         */
        @SerializedName("cardType")
        public int cardType; // 卡片类型，1为会员/储值服务卡，2为固定时效服务卡
        @SerializedName("remainingTimes")
        public int remainingTimes;
        @SerializedName("useStatus")
        public int useStatus;
        @SerializedName("expireTime")
        public String expireTime;
        /**
         * Price and fee fields are kept as the strings sent, so they must be parsed before any
         * comparison or sum.
         */
        @SerializedName("singlePrice")
        public String singlePrice;
        @SerializedName("discountTotalFee")
        public String discountTotalFee;
        @SerializedName("useTimes")
        public int useTimes;
        @SerializedName("serviceTimes")
        public int serviceTimes;
        @SerializedName("totalPrice")
        public String totalPrice;
        @SerializedName("afterDiscountPrice")
        public String afterDiscountPrice;
        @SerializedName("deductFee")
        public String deductFee;
        @SerializedName("singleDeductionTip")
        public String singleDeductionTip;
        @SerializedName("rid")
        public String rid;
        @SerializedName("buyTime")
        public String buyTime;
        @SerializedName("serviceCardImage")
        public String serviceCardImage;
        @SerializedName("validityPeriodTypeEnum")
        public int validityPeriodTypeEnum;//服务卡有效期类型：1为有效期（从第一次使用服务卡的时间开始算起），2为绝对有效期（从购买服务卡起算），3为限期使用（某个固定时间）
        @SerializedName("validityPeriod")
        public int validityPeriod;// 有效期时长（天数）
        @SerializedName("validityPeriodLabel")
        public String validityPeriodLabel;//	有效期显示文案（由接口组装返回）
        /**
         * serviceCardTips and coupons have no initializer, so either is null when its key is
         * missing; check before iterating.
         */
        @SerializedName("serviceCardTips")
        public List<String> serviceCardTips;//服务卡提示（由接口组装返回）
        @SerializedName("serviceCardDescription")
        public String serviceCardDescription;//服务卡描述（由接口组装返回）
        @SerializedName("usedCouponCount")
        public int usedCouponCount;//已用抵用券张数
        @SerializedName("expiredCouponCount")
        public int expiredCouponCount;//已失效张数
        @SerializedName("remainedCouponCount")
        public int remainedCouponCount;//剩余张数
        @SerializedName("discountRatio")
        public int discountRatio;//折扣比例（x10取整，中文花店下单时，高于8折部分订单费用部分不抵现）
        @SerializedName("coupons")
        public List<ServiceCardCoupons> coupons;//抵用券列表
        @SerializedName("orderPhaseStatus")
        public int orderPhaseStatus;//退款状态
        @SerializedName("serviceCardImageTypeEnum")
        public int serviceCardImageTypeEnum;//1为静态图片，2为动态图，3为设计器
        @SerializedName("serviceCardImageWidth")
        public String serviceCardImageWidth;//宽度
        @SerializedName("serviceCardImageHeight")
        public String serviceCardImageHeight;//高度
        public List<String> refundInfos;

        public int refundStatus;// 0：未退款；1：退款中；2：退款完成；3：申请退款失败
    }

    public static class ServiceCardCoupons {
        @SerializedName("couponName")
        public String couponName;
        @SerializedName("couponAmount")
        public String couponAmount;
        /**
         * Reads 0 when the key is missing, which the listed states treat as unused.
         */
        @SerializedName("couponStatus")
        public int couponStatus;//抵用券状态：0为未使用，1为已使用，2为已过期
        @SerializedName("couponDeductionTip")
        public String couponDeductionTip;
    }
}
