/*
 * Gson target for the register guide: every question, the last one, and the index of the question
 * being answered, all read through getters.
 */
package top.dorlatec.edgefix.common.protocol.register;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Register guide questions and where the user stopped.
 */
public class GuideBean implements Serializable {

    @SerializedName("questions")
    public List<GuideQuestionBean> questions = new ArrayList<>();
    @SerializedName("lastQuestion")
    public GuideQuestionBean lastQuestion;
    /**
     * Primitive, so an absent index reads as 0; nothing here checks it against the size of
     * questions.
     */
    @SerializedName("currentAnsweringQuestionIndex")
    public int currentAnsweringQuestionIndex;

    public List<GuideQuestionBean> getQuestions() {
        return questions;
    }

    public GuideQuestionBean getLastQuestion() {
        return lastQuestion;
    }

    public int getCurrentAnsweringQuestionIndex() {
        return currentAnsweringQuestionIndex;
    }
}
