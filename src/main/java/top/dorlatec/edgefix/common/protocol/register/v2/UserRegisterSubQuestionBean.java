/*
 * One selectable sub-question inside a two-level guide question, holding its id, title, reward
 * text, selection mode and choice hint. It is Serializable so that it can be serialized along with
 * its parent question.
 */
package top.dorlatec.edgefix.common.protocol.register.v2;

import java.io.Serializable;

public class UserRegisterSubQuestionBean implements Serializable {
    private String subQuestionId;// 子问题ID
    private String questionTitle;// 问题title
    private String rewardBeans;// 赠送的美豆数量，以String传
    private int type;// 0-单选; 1-多选;
    private String chooiseTip;// 选择提示：如：请选择几岁，小于18岁这一项单独占一行，并给出月份选择

    public String getSubQuestionId() {
        return subQuestionId;
    }

    public void setSubQuestionId(String subQuestionId) {
        this.subQuestionId = subQuestionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    /**
     * The reward travels as a String, so it must be parsed before any numeric use.
     */
    public String getRewardBeans() {
        return rewardBeans;
    }

    public void setRewardBeans(String rewardBeans) {
        this.rewardBeans = rewardBeans;
    }

    /**
     * type selects single choice at 0 and multiple choice at 1. Since an unset int reads 0, a
     * missing type falls back to single choice.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChooiseTip() {
        return chooiseTip;
    }

    public void setChooiseTip(String chooiseTip) {
        this.chooiseTip = chooiseTip;
    }
}
