/*
 * Parsed whole as a BaseModel, with all values under data as ints, each 0 when its key is absent.
 * The three counts arrive separately; nothing here derives the remaining count from the total and
 * the deducted ones.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Service times of the user and the phase of the current order.
 */
public class ServiceTimesModel extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("orderPhaseStatus")
        public int orderPhaseStatus;
        @SerializedName("totalServiceTimes")
        public int totalServiceTimes;
        @SerializedName("deductServiceTimes")
        public int deductServiceTimes;
        @SerializedName("remainServiceTimes")
        public int remainServiceTimes;
    }
}
