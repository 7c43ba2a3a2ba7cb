/*
 * Parsed whole as a BaseModel, with the plan under data. The two flags default to false and
 * totalServiceTimes to 0 when their keys are absent, so a reply missing them reads as having no
 * following plan. nextServicePlanDate stays the server's string.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Whether another service plan follows the paid order, with its share banner.
 */
public class NextServicePlan extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("hasNextServicePlan")
        public boolean hasNextServicePlan;
        @SerializedName("hasServicePlanOrder")
        public boolean hasServicePlanOrder;
        @SerializedName("nextServicePlanDate")
        public String nextServicePlanDate;
        @SerializedName("totalServiceTimes")
        public int totalServiceTimes;
        @SerializedName("shareTitle")
        public String shareTitle;
        @SerializedName("shareImage")
        public String shareImage;
    }
}
