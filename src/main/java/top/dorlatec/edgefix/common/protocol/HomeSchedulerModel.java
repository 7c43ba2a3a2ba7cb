/*
 * Model for the home scheduler state: a status code taken from the constants below, a time value,
 * and optional payment info. It is filled from JSON under "data", or built locally with obtain,
 * which sets status, time and payInfo.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class HomeSchedulerModel extends BaseModel {

    /**
     * Values that data.status is compared with; they run from 0 to 7 in the order listed.
     */
    public static final int StatusNoScheduler = 0x00;
    public static final int StatusPaused = 0x01;
    public static final int StatusWaitFee = 0x02;
    public static final int StatusDelayedForFee = 0x03;
    public static final int StatusNormal = 0x04;
    public static final int StatusFixing = 0x05;
    public static final int StatusScheduling = 0x06;
    public static final int StatusReceived = 0x07;

    @SerializedName("data")
    public Data data;

    /**
     * Builds a model with no payment info, so data.payInfo is null and readers must check it
     * before use.
     */
    public static HomeSchedulerModel obtain(int status, long time) {
        return obtain(status, time, null);
    }

    public static HomeSchedulerModel obtain(int status, long time, PayInfo payInfo) {
        HomeSchedulerModel model = new HomeSchedulerModel();
        model.data = new Data();
        model.data.status = status;
        model.data.time = time;
        model.data.payInfo = payInfo;

        return model;
    }

    public static class Data {
        @SerializedName("status")
        public int status;
        @SerializedName("time")
        public long time;
        /**
         * Only filled from JSON; obtain never sets it, so locally built models keep 0.
         */
        @SerializedName("frequence_id")
        public int frequenceId;
        @SerializedName("pay_info")
        public PayInfo payInfo;
    }

    /**
     * Inside PayInfo the "pay_info" key holds an int, while Data uses the same key name for this
     * whole object.
     */
    public static class PayInfo {
        @SerializedName("pay_info")
        public int payInfo;
        @SerializedName("fee")
        public double fee;

        public PayInfo(int payInfo, double fee) {
            this.payInfo = payInfo;
            this.fee = fee;
        }
    }
}
