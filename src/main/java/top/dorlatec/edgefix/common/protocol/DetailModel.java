/*
 * Maps a response whose data object lists usage records of a service card together with paging
 * keys. data is private and reached only through getData and setData; Gson fills it by reflection
 * regardless.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class DetailModel extends BaseModel {

    public static class DataBean {

        @SerializedName("record")
        public List<UserServiceCardDetail> mUserServiceCardDetailList = new ArrayList<>();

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
    }

    /**
     * One usage entry: time as a string, a use count, and a type code with its tip text.
     */
    public static class UserServiceCardDetail {
        @SerializedName("time")
        public String time;
        @SerializedName("useTimes")
        public int useTimes;
        @SerializedName("useType")
        public int useType;
        @SerializedName("useTypeTip")
        public String useTypeTip;
    }

    /**
     * Stays null when the response lacks a data key, so callers of getData need a null check.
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
