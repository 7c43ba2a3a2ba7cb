/*
 * Gson binds a feedback-questionnaire response: "data" becomes DataBean, whose list of Questions
 * each holds its own list of OptionsList choices. The classes use the same JSON keys as
 * OrderItemModel.QuestionsBean and Options, so the same question payload fits either model. All
 * three classes implement Serializable, and both lists start empty, so missing keys give empty
 * lists.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class QueryModel extends BaseModel implements Serializable{
    /**
     * data : {"questions":[{"defaultAnswerValue":"?????","feedbackQuestionId":"1031464513464156160","questionStyle":0,"questionTitle":"?????????","questionType":0,"userAnswerValue":"","options":[]},{"defaultAnswerValue":"?????","feedbackQuestionId":"1031464604516122624","questionStyle":0,"questionTitle":"??????????n???????A","questionType":0,"userAnswerValue":"","options":[{"feedbackQuestionId":"1031464604516122624","feedbackQuestionOptionId":"1031464604874838017","optionTitle":"???????","optionValue":"???????"},{"feedbackQuestionId":"1031464604516122624","feedbackQuestionOptionId":"1031464605284024321","optionTitle":"???????","optionValue":"???????"}]},{"defaultAnswerValue":"??????????????????????????n????????????????????????????????Y?????????????????????????????????????????????????????n????????????????????????n????????????????","feedbackQuestionId":"1031464643171016704","questionStyle":0,"questionTitle":"?????????","questionType":2,"userAnswerValue":"","options":[]}]}
     */

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * In the sample, three questions arrive: two have questionType 0, one with no options and
         * one with two, and one has questionType 2 with no options.
         */
        @SerializedName("questions")
        public List<Questions> mQuestionsList = new ArrayList<>();
    }

    public static class Questions implements Serializable {
        /**
         * defaultAnswerValue : ?????
         * feedbackQuestionId : 1031464513464156160
         * questionStyle : 0
         * questionTitle : ?????????
         * questionType : 0
         * userAnswerValue :
         * options : []
         */

        @SerializedName("defaultAnswerValue")
        public String defaultAnswerValue;
        /**
         * Question ids are 19-digit numbers held as Strings, so they are compared as text and
         * never parsed.
         */
        @SerializedName("feedbackQuestionId")
        public String feedbackQuestionId;
        /**
         * Both codes are ints and read as 0 when absent, which is also the value the sample uses
         * for each.
         */
        @SerializedName("questionStyle")
        public int questionStyle;
        @SerializedName("questionTitle")
        public String questionTitle;
        @SerializedName("questionType")
        public int questionType;
        /**
         * Arrives as an empty string in the sample; unlike QuestionsBean, this class has no
         * setter, so any answer is written straight to the field.
         */
        @SerializedName("userAnswerValue")
        public String userAnswerValue;
        @SerializedName("options")
        public List<OptionsList> mOptionsLists = new ArrayList<>();
    }

    /**
     * Each option repeats its parent question's feedbackQuestionId, as the sample's two options
     * under one question show.
     */
    public static class OptionsList implements Serializable {
        /**
         * feedbackQuestionId : 1031464513464156160
         * feedbackQuestionOptionId : 1031464513626939393
         * optionTitle : ???????
         * optionValue : ???????
         */

        @SerializedName("feedbackQuestionId")
        public String feedbackQuestionId;
        @SerializedName("feedbackQuestionOptionId")
        public String feedbackQuestionOptionId;
        /**
         * optionTitle and optionValue are separate keys, so the displayed text and the stored
         * value can differ.
         */
        @SerializedName("optionTitle")
        public String optionTitle;
        @SerializedName("optionValue")
        public String optionValue;
    }
}
