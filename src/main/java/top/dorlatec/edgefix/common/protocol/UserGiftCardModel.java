/*
 * Maps a paged gift-card response whose record array becomes CardList entries, each with a nested
 * CardImage object. The model and each nested type implement Serializable, so a deserialized
 * response can go through Java serialization without these classes raising
 * NotSerializableException. Fields are plain holders filled by Gson, and status and expiry values
 * are read as sent.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class UserGiftCardModel extends BaseModel implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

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
         * Holds CardList gift-card entries and starts empty, so a missing record key yields an
         * empty list rather than null.
         */
        @SerializedName("record")
        public List<CardList> serviceCardList = new ArrayList<>();
    }

    public static class CardList implements Serializable {

        @SerializedName("giftCardId")
        public String giftCardId;
        @SerializedName("cardName")
        public String cardName;
        /**
         * A nested object rather than a URL string; it is null when cardImage is absent, so read
         * mCardImage.url only after a null check.
         */
        @SerializedName("cardImage")
        public CardImage mCardImage;
        @SerializedName("cardPrice")
        public String cardPrice;
        @SerializedName("purchaseTime")
        public String purchaseTime;
        @SerializedName("cardNumber")
        public String cardNumber;
        @SerializedName("cardNumberDecode")
        public String cardNumberDecode;
        @SerializedName("redeemTime")
        public String redeemTime;
        @SerializedName("giftCardStatus")
        public int giftCardStatus;
        @SerializedName("wxMiniAppQrCodeImage")
        public String wxMiniAppQrCodeImage;// 微信的兑换二维码
        /**
         * Reads 0 when the key is missing, the same as the awaiting-payment state listed, so
         * absence cannot be told from that state.
         */
        @SerializedName("payStatus")
        public int payStatus; // 0 待支付 1支付中 2已支付，3支付失败
        /**
         * Reads false when the key is missing, which by the meaning given below counts as expired.
         */
        @SerializedName("isExpire")
        public boolean isExpire; // 是否过期，true：未过期、false：已过期
        @SerializedName("expireMessage")
        public String expireMessage; // 过期时间提示
        @SerializedName("fromUserName")
        public String fromUserName; // 购买人用户名称
        @SerializedName("fromUserHeadPic")
        public String fromUserHeadPic; // 购买人头像
        @SerializedName("redeemUserName")
        public String redeemUserName; // 兑换人用户名称
        @SerializedName("redeemUserPhone")
        public String redeemUserPhone; // 兑换人手机号
        @SerializedName("isSelfRedeem")
        public boolean isSelfRedeem; // 是否自己兑换，true：自己兑换，false：购买赠送/转赠给自己
        @SerializedName("message")
        public String message; // 礼品卡祝福语
        @SerializedName("expireTime")
        public String expireTime; //礼品卡有效时间，

    }

    public static class CardImage implements Serializable {
        @SerializedName("url")
        public String url;
    }
}
