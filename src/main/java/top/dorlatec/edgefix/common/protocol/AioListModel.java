/*
 * Maps a response whose data object holds the option lists for cleaning frequency and pause time,
 * a plan status code and the last feedback. ID_CUSTOM is a fixed id string kept with the model.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

/** AIO信息 */
public class AioListModel extends BaseModel {
    /** 自定义暂停特殊标识 */
    public static final String ID_CUSTOM = "POSTPONE";

    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    public AioList aioList;

    public static class AioList {
        /**
         * 清洗频率
         */
        @SerializedName("planCycleList")
        public List<Option> frequencyList;
        /**
         * 自定义暂停时间（只需要ID和文案，其他参数可忽略）
         */
        @SerializedName("postponeList")
        public List<Option> pauseList;
        /**
         * 状态码
         */
        @SerializedName("planStatus")
        public int status;
        /**
         * 上一次清洗反馈信息
         */
        @SerializedName("servicePlanFeedback")
        public ServicePlanFeedback feedbackList;
    }

    /**
     * Shared by both lists; the JSON key value lands in id, so lookups by id read the server's
     * value string.
     */
    public static class Option {
        @SerializedName("text")
        public String text;
        @SerializedName("value")
        public String id;
        @SerializedName("selected")
        public boolean selected;

    }
}
