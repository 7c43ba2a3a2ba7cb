/*
 * Maps a savings statistics response: data becomes DataBean with two totals kept as strings and a
 * userStatistics array of per-month entries, each a month label and a savingFee string.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class StatisticsModel extends BaseModel {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("totalSavingFee")
        public String totalSavingFee;
        @SerializedName("totalConsumeFee")
        public String totalConsumeFee;
        /**
         * Empty by default, so a response without userStatistics gives an empty list, not null.
         */
        @SerializedName("userStatistics")
        public List<UserStatistics> mUserStatisticsList = new ArrayList<>();
    }

    public static class UserStatistics {
        @SerializedName("month")
        public String month;
        @SerializedName("savingFee")
        public String savingFee;
    }
}
