/*
 * Maps a history response whose data object holds paging keys and records; each record groups a
 * list of SKU items under one time string. data is private and reached through getData and
 * setData.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class HistoryModel extends BaseModel {

    public static class DataBean {

        @SerializedName("hasMore")
        public boolean hasMore;
        @SerializedName("lastId")
        public String lastId;
        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageCount")
        public int pageCount;
        @SerializedName("record")
        public List<Record> recordList = new ArrayList<>();
    }

    /**
     * itemsList starts empty, so a record without items still iterates without a null check; a
     * JSON null sets it to null.
     */
    public static class Record {
        @SerializedName("time")
        public String time;
        @SerializedName("items")
        public List<Recommend> itemsList = new ArrayList<>();
    }


    /**
     * Each item keeps only a SKU id and a picture string.
     */
    public static class Recommend {
        @SerializedName("skuId")
        public String skuId;
        @SerializedName("skuPicture")
        public String skuPicture;

    }

    /**
     * Private; read through getData and null when absent.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
