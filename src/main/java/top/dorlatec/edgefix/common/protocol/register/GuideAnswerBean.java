/*
 * Builds one answer to a registration guide question: the question id plus the chosen options,
 * each with an id and optional free text. The SerializedName values match the field names, so the
 * JSON keys equal those names.
 */
package top.dorlatec.edgefix.common.protocol.register;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册新手引导
 */

public class GuideAnswerBean {

    /**
     * rid : 题目唯一id
     * optionAnswerList : [{"optionId":"答案列表的唯一id","optionAnswer":"答案自定义填写的信息"}]
     */
    @SerializedName("rid")
    public String rid;
    /**
     * The list starts empty rather than null, so a caller can add options right away. Because it
     * is a public field, it can still be replaced with null.
     */
    @SerializedName("optionAnswerList")
    public List<QuestionOptionAnswerParamBean> optionAnswerList = new ArrayList<>();

    public static class QuestionOptionAnswerParamBean {
        /**
         * optionId : 答案列表的唯一id
         * optionAnswer : 答案自定义填写的信息
         */
        @SerializedName("optionId")
        public String optionId;
        @SerializedName("optionAnswer")
        public String optionAnswer;
    }

}
