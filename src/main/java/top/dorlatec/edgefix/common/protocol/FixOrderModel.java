/*
 * Gson model of the fix order reply. As a BaseModel it receives the whole envelope and keeps the
 * payload under data. The payload nests chunkList, then mSubLists, then mOptionLists. Only an
 * option's selected and value have setters, so a screen can mark choices on the parsed tree. An
 * option's code, name, value and selected match the fields of FixOrderUpdate.optionCodeList.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * The current fix order with its question chunks (chunk → sub question → options) and the
 * delivery times the user may not pick.
 */
public class FixOrderModel extends BaseModel implements Serializable {

    /**
     * Stays null when the reply has no data key, so callers of getData must check it before
     * reading.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("hasCycle")
        public boolean hasCycle;
        @SerializedName("nextDeliverTime")
        public String nextDeliverTime;
        @SerializedName("nextDeliverTimeChinese")
        public String nextDeliverTimeChinese;
        @SerializedName("newOrder")
        public boolean newOrder;
        @SerializedName("isAddressExist")
        public boolean isAddressExist;
        @SerializedName("questionAnswerPercent")
        public int questionAnswerPercent;
        @SerializedName("customFixDeliveryTime")
        public int customFixDeliveryTime;
        /**
         * The lists start empty, so an absent key leaves an empty list; an explicit JSON null
         * still replaces the list with null.
         */
        @SerializedName("unavailableDeliveryTimes")
        public ArrayList<TimeData> unavailableDeliveryTimes = new ArrayList<>();
        @SerializedName("chunkList")
        public List<ChunkList> chunkList = new ArrayList<>();
    }

    public static class TimeData implements Serializable {
        /**
         * Both bounds are kept as the server's strings; nothing here parses or orders them.
         */
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("endTime")
        public String endTime;
    }

    public static class ChunkList implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("desc")
        public String desc;
        /**
         * The Java names differ from the JSON keys, so only the SerializedName value ties each
         * field to the reply. Renaming the field is harmless; changing the annotation breaks
         * parsing of that field.
         */
        @SerializedName("subList")
        public List<SubList> mSubLists = new ArrayList<>();
    }

    public static class SubList implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("optionList")
        public List<optionList> mOptionLists = new ArrayList<>();
    }

    public static class optionList implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
        @SerializedName("url")
        public String url;
        @SerializedName("selected")
        public boolean selected;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
