/*
 * A gift card record with price, number, sender name and picture, message, id and image. Its
 * status fields are Strings, so any check on them compares text, not numbers.
 */
package top.dorlatec.edgefix.common.protocol.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 礼品卡
 */
public class PrePurchasedGiftBean implements Serializable {
    @SerializedName("cardPrice")
    public String cardPrice;
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("giftCardStatus")
    public String giftCardStatus;
    @SerializedName("fromUserName")
    public String fromUserName;
    @SerializedName("fromUserHeadPic")
    public String fromUserHeadPic;
    @SerializedName("payStatus")
    public String payStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("userGiftCardId")
    public String userGiftCardId;
    @SerializedName("cardImage")
    public GiftCardImageBean mCardImage;
}
