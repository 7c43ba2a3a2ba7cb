/*
 * Parsed from the whole envelope as a BaseModel, with the item under data. Every field, including
 * the purchase time and both image URLs, is a string kept as the server sent it. Nothing here
 * formats or checks the fields, and getData returns null when the reply has no data.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Detail of one item the user bought.
 */
public class ItemDetailModel extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("label")
        public String label;
        @SerializedName("sizeInfo")
        public String sizeInfo;
        @SerializedName("purchaseTime")
        public String purchaseTime;
        @SerializedName("itemImageUrl")
        public String itemImageUrl;
        @SerializedName("styleCardImageUrl")
        public String styleCardImageUrl;
    }
}
