/*
 * Gson binds a prepaid gift-card response: "data" becomes DataBean with the price, sender, payment
 * status, card number and a CardImage holding one url. Both nested classes implement Serializable
 * along with the model.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class PrePurchasedGiftModel extends BaseModel implements Serializable{

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * cardPrice : 999
         * payStatus : NOT_PAY
         * userGiftCardId : 赠送代金券id
         * giftCardStatus : 代金券状态 NOT_USE, USE, OUT_DATE
         */

        @SerializedName("cardPrice")
        public String cardPrice;
        @SerializedName("fromUserName")
        public String fromUserName;
        @SerializedName("fromUserHeadPic")
        public String fromUserHeadPic;
        /**
         * payStatus and giftCardStatus are plain strings such as NOT_PAY or NOT_USE, so callers
         * compare text rather than enum values.
         */
        @SerializedName("payStatus")
        public String payStatus;
        @SerializedName("message")
        public String message;
        @SerializedName("cardNumber")
        public String cardNumber;
        @SerializedName("cardImage")
        public CardImage mCardImage;
        @SerializedName("userGiftCardId")
        public String userGiftCardId;
        @SerializedName("giftCardStatus")
        public String giftCardStatus;

    }

    /**
     * A separate type from UserGiftCardModel.CardImage; only the "url" key is bound here.
     */
    public static class CardImage implements Serializable{

        @SerializedName("url")
        public String url;
    }
}
