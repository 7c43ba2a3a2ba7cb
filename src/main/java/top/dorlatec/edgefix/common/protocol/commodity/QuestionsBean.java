/*
 * Carries one feedback question with its id, title, type, style and default answer, plus the
 * answer the user gives. Gson maps each field from its named JSON key, and Java serialization
 * covers all of them because they are Strings and ints.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionsBean implements Serializable {
    /**
     * 问卷ID
     */
    @SerializedName("feedbackQuestionId")
    public String feedbackQuestionId;
    /**
     * 问题
     */
    @SerializedName("questionTitle")
    public String questionTitle;
    /**
     * 问题类型
     */

    @SerializedName("questionType")
    public int questionType;
    /**
     * 状态
     */

    @SerializedName("questionStyle")
    public int questionStyle;
    /**
     * 默认值
     */

    @SerializedName("defaultAnswerValue")
    public String defaultAnswerValue;

    /**
     * 用户提交的值，存在兼容问题。多选之间使用分隔符；分隔，单选就不需要分隔符
     */

    @SerializedName("userAnswerValue")
    public String userAnswerValue;

    /**
     * This is the only accessor; it stores the string exactly as given, with no splitting or
     * checking of separators.
     */
    public void setUserAnswerValue(String userAnswerValue) {
        this.userAnswerValue = userAnswerValue;
    }
}
