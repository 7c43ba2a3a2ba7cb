/*
 * Maps a gift-card response whose data object holds a list of cards, each with ids, name, theme,
 * an image object, an order number and a list of denominations. All nested types implement
 * Serializable, and data is private, reached only through getData and setData.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class GiftCardModel extends BaseModel implements Serializable {
    public DataBean getData() {
        return data;
    }

    /**
     * Null until Gson parses a data key or setData is called.
     */
    @SerializedName("data")
    private DataBean data;

    public static class DataBean implements Serializable {

        /**
         * 用户礼物卡列表.
         */
        @SerializedName("record")
        public List<RecordList> cardList = new ArrayList<>();

    }

    /**
     * The denomination list starts empty, but mCardImage stays null if its key is missing.
     */
    public static class RecordList implements Serializable {
        /**
         * 礼物卡主键
         */
        @SerializedName("giftCardId")
        public String giftCardId;
        /**
         * 卡名称
         */
        @SerializedName("cardName")
        public String cardName;
        /**
         * 卡主题
         */
        @SerializedName("cardTheme")
        public String cardTheme;
        /**
         * 卡片
         */
        @SerializedName("cardImage")
        public CardImage mCardImage;
        /**
         * 订单单号
         */
        @SerializedName("orderNum")
        public String orderNum;
        /**
         * 卡面额列表
         */
        @SerializedName("denominationList")
        public List<DenominationList> mDenominationLists = new ArrayList<>();
    }

    /**
     * Separate from the CardImage types in other models; only the url key is read.
     */
    public static class CardImage implements Serializable {
        @SerializedName("url")
        public String url;
    }

    /**
     * The denomination is kept as a string, as sent.
     */
    public static class DenominationList implements Serializable {
        /**
         * 卡面额ID
         */
        @SerializedName("denominationId")
        public String denominationId;
        /**
         * 面额
         */
        @SerializedName("denomination")
        public String denomination;
    }


    public void setData(DataBean data) {
        this.data = data;
    }
}
