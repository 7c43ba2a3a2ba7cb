/*
 * Gson binds an order-finish response to these classes: the top-level "data" object goes into
 * DataBean, whose keep, return and exchange lists and their retail counterparts are all lists of
 * ChildrenData. DataBean also carries the fee breakdown, coupon, point and balance figures, a
 * nested gift-card object and integer order status codes. Every class implements Serializable, so
 * a parsed instance can be passed through Java serialization as a whole. The only behaviour is the
 * getters and setters; all other values are public fields written directly by the parser.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountInfo;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class OrderFinishModel extends BaseModel implements Serializable {

    /**
     * Holds the whole payload; it stays null if the response has no "data" key, so callers must
     * check before reading it.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        public int bodyReportStatus;

        public String bodyReportV3Url;

        /**
         * Each of the six item lists starts empty, so a key missing from the response leaves an
         * empty list rather than null. An explicit JSON null would still replace it with null.
         */
        @SerializedName("keeps")
        public List<ChildrenData> mKeepsList = new ArrayList<>();
        @SerializedName("message")
        public String message;
        @SerializedName("returns")
        public List<ChildrenData> mReturnsList = new ArrayList<>();
        @SerializedName("exchanges")
        public List<ChildrenData> mExchangesList = new ArrayList<>();
        /**
         * The retail lists use the same ChildrenData element type as the non-retail ones, so the
         * same item display code can read either.
         */
        @SerializedName("retailKeeps")
        public List<ChildrenData> mKeepsRetailList= new ArrayList<>();
        @SerializedName("retailReturns")
        public List<ChildrenData> mReturnsRetailList= new ArrayList<>();
        @SerializedName("retailExchanges")
        public List<ChildrenData> mExchangesRetailList= new ArrayList<>();

        /**
         * Every amount in this group is a String, so any sum or comparison must parse it first.
         * For example, "12.50" has to become a number before it can be subtracted from totalFee.
         */
        @SerializedName("fixFee")
        public String fixFee; //维修费/包裹金额
        @SerializedName("reduceLongFee")
        public String reduceLongFee; //长久减免额度
        @SerializedName("inviteRewardFee")
        public String inviteRewardFee; //邀请有礼
        @SerializedName("pointDeductFee")
        public String pointDeductFee; //积分抵用额度
        @SerializedName("couponDeductFee")
        public String couponDeductFee; //优惠券抵用额度
        public String couponId; //优惠券
        /**
         * The coupon counts are ints and read as 0 when absent, which cannot be told apart from a
         * real count of zero.
         */
        @SerializedName("couponTotalCount")
        public int couponTotalCount; //优惠券
        @SerializedName("couponAvailableCount")
        public int couponAvailableCount; //优惠券
        @SerializedName("vip")
        public int vip; //vip
        @SerializedName("vipFee")
        public String vipFee; //vip
        @SerializedName("deductBalance")
        public String deductBalance; //余额抵用额度
        @SerializedName("availableBalance")
        public String availableBalance; //可用额度
        @SerializedName("totalFee")
        public String totalFee; //总金额
        @SerializedName("totalReducedFee")
        public String totalReducedFee; //总共节省
        @SerializedName("actualPayFee")
        public String actualPayFee; //实际支付额度
        @SerializedName("actualPayFeeWithVipFee")
        public String actualPayFeeWithVipFee;
        @SerializedName("discountTip")
        public String discountTip; //满减提示
        @SerializedName("discountFee")
        public String discountFee; //满减优惠额度
        @SerializedName("discountRatio")
        public String discountRatio;
        /**
         * Bound by field name; unlike the item lists it has no initializer, so it is null when the
         * key is missing.
         */
        public List<OrderDiscountInfo> orderDiscountInfos;
        @SerializedName("pointUsageTitle")
        public String pointUsageTitle;
        @SerializedName("pointUsageRule")
        public String pointUsageRule;
        @SerializedName("pointMinDeductFee")
        public String pointMinDeductFee;
        @SerializedName("myPoint")
        public String myPoint; //我的积分
        @SerializedName("pointLimitAmount")
        public String pointLimitAmount; //多少积分用1元
        /**
         * A boolean that is missing from the JSON reads as false.
         */
        public boolean isFirstTimeBuyServiceCard;
        @SerializedName("userGiftCardBean")
        public UserGiftCardBean mUserGiftCardBean;
        /**
         * Held as a single String despite its plural name, so any structure inside it is not
         * parsed here.
         */
        public String predictRewardUserBeans;
        public String allKeepDiscountTip;
        public String allKeepDiscountRatio;

        @SerializedName("orderId")
        public String orderId;
        @SerializedName("title")
        public String title;
        @SerializedName("payTime")
        public String payTime;
        @SerializedName("count")
        public int count;
        @SerializedName("orderType")
        public int orderType; //0:普通 1：合单
        @SerializedName("subtotal")
        public String subtotal;
        /**
         * Both service counters default to 0 when absent.
         */
        @SerializedName("serviceTimes")
        public int serviceTimes;
        @SerializedName("totalServiceTimes")
        public int totalServiceTimes;
        /**
         * 1：已预约
         * 2：待寄出
         * 3：维修中
         * 4：寄出中
         * 5：订单完成
         * 6：订单关闭
         */
        @SerializedName("orderPhaseStatus")
        public int orderPhaseStatus;

        /**
         * -1: 待支付
         * 1：待预约
         * 2：待接单
         * 3：待寄件
         * 4：待返修
         * 5：运送返修中
         * -2/-3：待支付
         * -4：已关闭
         */
        @SerializedName("orderStatus")
        public int orderStatus;

    }

    /**
     * One item row shared by all six keep, return and exchange lists of DataBean.
     */
    public static class ChildrenData implements Serializable{

        @SerializedName("brandName")
        public String brandName;
        @SerializedName("exchangeSkuPropertyName")
        public String exchangeSkuPropertyName;
        @SerializedName("orderItemId")
        public String orderItemId;
        @SerializedName("productName")
        public String productName;
        /**
         * productSkuId and originProductSkuId are separate keys, so an item can report both its
         * current SKU and the SKU it came from.
         */
        @SerializedName("productSkuId")
        public String productSkuId;
        @SerializedName("reserveStatus")
        public int reserveStatus;
        @SerializedName("sellingPrice")
        public String sellingPrice;
        @SerializedName("skuPropertyName")
        public String skuPropertyName;
        @SerializedName("vipPrice")
        public String vipPrice;
        @SerializedName("originProductSkuId")
        public String originProductSkuId;
        @SerializedName("reducedFee")
        public String reducedFee; //减免费用
        /**
         * Picture URLs for the SKU; the list starts empty, so a missing key gives an empty list.
         */
        @SerializedName("productSkuPictures")
        public List<String> mPic = new ArrayList<>();
    }


    /**
     * Gift-card details that arrive nested inside DataBean, exposed through plain getters and
     * setters over public fields.
     */
    public static class UserGiftCardBean implements Serializable{

        /**
         * 代金卡id
         */
        @SerializedName("giftCardId")
        public String giftCardId;

        /**
         * 代金卡名称
         */
        @SerializedName("cardName")
        public String cardName;

        /**
         * Typed as UserGiftCardModel.CardImage, so it parses with whatever structure that class
         * declares.
         */
        @SerializedName("cardImage")
        public UserGiftCardModel.CardImage mCardImage;

        /**
         * 代金卡编号
         */
        @SerializedName("cardNumber")
        public String cardNumber;

        /**
         * 赠送人昵称
         */
        @SerializedName("fromUserName")
        public String fromUserName;

        /**
         * 赠送人头像
         */
        @SerializedName("fromUserHeadPic")
        public String fromUserHeadPic;

        /**
         * 留言
         */

        @SerializedName("message")
        public String message;

        /**
         * Kept as a plain string; nothing in this class loads or decodes the image.
         */
        @SerializedName("wxMiniAppQrCodeImage")
        public String wxMiniAppQrCodeImage;

        /**
         * Each accessor reads or writes its field directly, with no checks or copying.
         */
        public String getGiftCardId() {
            return giftCardId;
        }

        public void setGiftCardId(String giftCardId) {
            this.giftCardId = giftCardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public UserGiftCardModel.CardImage getCardImage() {
            return mCardImage;
        }

        public void setCardImage(UserGiftCardModel.CardImage mCardImage) {
            this.mCardImage = mCardImage;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public String getFromUserHeadPic() {
            return fromUserHeadPic;
        }

        public void setFromUserHeadPic(String fromUserHeadPic) {
            this.fromUserHeadPic = fromUserHeadPic;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getWxMiniAppQrCodeImage() {
            return wxMiniAppQrCodeImage;
        }

        public void setWxMiniAppQrCodeImage(String wxMiniAppQrCodeImage) {
            this.wxMiniAppQrCodeImage = wxMiniAppQrCodeImage;
        }
    }
}
