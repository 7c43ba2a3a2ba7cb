/*
 * Maps a purchased item list: paging keys plus records with purchase time, item id, label, title
 * and image URL. The model and both nested types implement Serializable, and data is private,
 * reached through getData and setData.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class ItemModel extends BaseModel implements Serializable {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * mMyListViews starts empty, so an absent record key gives an empty list.
     */
    public static class DataBean implements Serializable {

        @SerializedName("lastId")
        public String lastId;
        @SerializedName("hasMore")
        public boolean hasMore;
        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageCount")
        public int pageCount;
        @SerializedName("record")
        public List<MyListView> mMyListViews = new ArrayList<>();
    }

    /**
     * Every field is a string, including purchaseTime, kept as sent.
     */
    public static class MyListView implements Serializable {
        /**
         * 购买时间
         */
        @SerializedName("purchaseTime")
        public String purchaseTime;
        /**
         * 商品ID
         */
        @SerializedName("itemId")
        public String itemId;
        /**
         * 标签
         */
        @SerializedName("label")
        public String label;
        /**
         * 标题
         */
        @SerializedName("title")
        public String title;
        /**
         * 商品图片链接
         */
        @SerializedName("itemImageUrl")
        public String itemImageUrl;

    }
}
