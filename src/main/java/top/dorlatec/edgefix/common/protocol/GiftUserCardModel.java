/*
 * Maps the detail of one gift card a user holds: sender, message, image, purchase and expiry
 * times, status, redemption details, a mini-program QR image, price, pay status and expiry flags.
 * Its data object is private and reached through getData and setData. The image field uses the
 * CardImage type nested in UserGiftCardModel, not the one declared here, so its shape comes from
 * that class. The model and its nested types implement Serializable.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class GiftUserCardModel extends BaseModel implements Serializable {
    /**
     * Returns null when neither Gson nor setData has filled data.
     */
    public DataBean getData() {
        return data;
    }

    @SerializedName("data")
    private DataBean data;

    /**
     * giftCardStatus follows the documented codes 1 to 5 and reads 0 when absent; booleans default
     * to false when their keys are missing, so an absent isExpire reads as not expired and an
     * absent isSelfRedeem as not self-redeemed.
     */
    public static class DataBean implements Serializable {

        /**
         * 礼物卡名称
         */
        @SerializedName("cardName")
        public String cardName;
        /**
         * 赠送留言
         */
        @SerializedName("message")
        public String message;
        /**
         * 礼物卡图片
         */
        @SerializedName("cardImage")
        public UserGiftCardModel.CardImage mCardImage;
        /**
         * 用户礼物卡主键
         */
        @SerializedName("userGiftCardId")
        public String userGiftCardId;
        /**
         * 赠送人用户名
         */
        @SerializedName("fromUserName")
        public String fromUserName;
        /**
         * 赠送人头像
         */
        @SerializedName("fromUserHeadPic")
        public String fromUserHeadPic;
        /**
         * 赠送单号
         */
        @SerializedName("cardNumber")
        public String cardNumber;
        /**
         * 购买时间
         */
        @SerializedName("purchaseTime")
        public String purchaseTime;
        /**
         * 过期时间
         */
        @SerializedName("expireTime")
        public String expireTime;
        /**
         * 礼物卡状态: 1: 待核销, 2: 预约中, 3: 已预约, 4: 已核销, 5: 已过期
         */
        @SerializedName("giftCardStatus")
        public int giftCardStatus;
        /**
         * 核销人手机号
         */
        @SerializedName("redeemUserPhone")
        public String redeemUserPhone;
        /**
         * 核销人姓名
         */
        @SerializedName("redeemUserName")
        public String redeemUserName;
        /**
         * 核销时间
         */
        @SerializedName("redeemTime")
        public String redeemTime;
        /**
         * 小程序二维码
         */
        @SerializedName("wxMiniAppQrCodeImage")
        public String wxMiniAppQrCodeImage;
        /**
         * 卡面额
         */
        @SerializedName("cardPrice")
        public String cardPrice;
        /**
         * 是否为自核销
         */
        @SerializedName("isSelfRedeem")
        public boolean isSelfRedeem;
        /**
         * 付款状态
         */
        @SerializedName("payStatus")
        public int payStatus;
        /**
         * 是否过期
         */
        @SerializedName("isExpire")
        public boolean isExpire;
        /**
         * 过期提示
         */
        @SerializedName("expireMessage")
        public String expireMessage;

    }

    /**
     * Holds only the url key of an image object.
     */
    public static class CardImage implements Serializable {
        @SerializedName("url")
        public String url;
    }

    /**
     * Replaces the data object directly with the given one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }
}
