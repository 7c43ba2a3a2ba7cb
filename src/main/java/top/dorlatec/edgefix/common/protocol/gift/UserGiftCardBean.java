/*
 * A gift card held by a user: name, price, both number fields, sender, expiry, redeemer, purchase
 * time, payment and card status, message, QR code image, self-redeem flag, id and image. Every
 * field is public and mapped to an explicit JSON key.
 */
package top.dorlatec.edgefix.common.protocol.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

    /**
     * 礼品卡
     */
    public class UserGiftCardBean implements Serializable {
        @SerializedName("cardName")
        public String cardName;
        @SerializedName("cardPrice")
        public String cardPrice;
        @SerializedName("cardNumber")
        public String cardNumber;
        @SerializedName("cardNumberDecode")
        public String cardNumberDecode;
        @SerializedName("fromUserName")
        public String fromUserName;
        /**
         * 购买人头像
         */
        @SerializedName("fromUserHeadPic")
        public String fromUserHeadPic;
        @SerializedName("expireMessage")
        public String expireMessage;
        /**
         * The JSON key is literally "isExpire"; renaming the field leaves that key unchanged.
         */
        @SerializedName("isExpire")
        public boolean isExpire;

        @SerializedName("expireTime")
        public String expireTime;

        @SerializedName("redeemUserName")
        public String redeemUserName;
        @SerializedName("redeemUserPhone")
        public String redeemUserPhone;
        @SerializedName("redeemTime")
        public String redeemTime;
        @SerializedName("purchaseTime")
        public String purchaseTime;

        /**
         * payStatus and giftCardStatus are ints here, unlike the String fields of the same names
         * in PrePurchasedGiftBean, so code cannot compare the two beans' statuses the same way.
         */
        @SerializedName("payStatus")
        public int payStatus;
        @SerializedName("message")
        public String message;
        @SerializedName("wxMiniAppQrCodeImage")
        public String wxMiniAppQrCodeImage;
        @SerializedName("isSelfRedeem")
        public boolean isSelfRedeem;
        @SerializedName("userGiftCardId")
        public String userGiftCardId;
        @SerializedName("giftCardStatus")
        public int giftCardStatus;
        @SerializedName("cardImage")
        public GiftCardImageBean mCardImage;
    }
