/*
 * Maps one feedback question from JSON, with its choices in the option array as Option items;
 * unlike the response models it does not extend BaseModel.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicePlanFeedback {
    @SerializedName("feedbackId")
    public String feedbackId;
    @SerializedName("optionType")
    public int optonType;
    @SerializedName("title")
    public String title;
    @SerializedName("optionTypeName")
    public String typeName;
    /**
     * Starts as an empty string, so a missing optionTitle reads as empty rather than null.
     */
    @SerializedName("optionTitle")
    public String optionTitle = "";
    @SerializedName("option")
    public List<Option> option;


    public static class Option {
        @SerializedName("feedbackOptionId")
        public String feedbackOptionId;
        @SerializedName("optionClassify")
        public int optionClassify;
        @SerializedName("text")
        public String text;
    }
}
