/*
 * Response for the registration guide's question flow: whether every question is done, the index
 * now being answered, the total reward text and the list of question beans. The accessors store
 * and return fields as given.
 */
package top.dorlatec.edgefix.common.protocol.register.v2;

import java.util.List;

public class UserRegisterGuideResultBean {
    private boolean doneAllQuestion;// 是否完成所有的问题了
    private int currentAnsweringQuestionIndex;// 当前正在回答的问题下标
    private String totalRewardBeans;// 总共赠送的美豆数量（数字和汉字）
    private List<UserRegisterGuideQuestionBean> questions;

    public boolean getDoneAllQuestion() {
        return doneAllQuestion;
    }

    public void setDoneAllQuestion(boolean doneAllQuestion) {
        this.doneAllQuestion = doneAllQuestion;
    }

    /**
     * Nothing ties this index to the size of the questions list or to each question's
     * questionIndex. Range-check it before using it as a list position.
     */
    public int getCurrentAnsweringQuestionIndex() {
        return currentAnsweringQuestionIndex;
    }

    public void setCurrentAnsweringQuestionIndex(int currentAnsweringQuestionIndex) {
        this.currentAnsweringQuestionIndex = currentAnsweringQuestionIndex;
    }

    public String getTotalRewardBeans() {
        return totalRewardBeans;
    }

    public void setTotalRewardBeans(String totalRewardBeans) {
        this.totalRewardBeans = totalRewardBeans;
    }

    /**
     * Reads null when never set, and it returns the same list reference that the setter stored.
     */
    public List<UserRegisterGuideQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<UserRegisterGuideQuestionBean> questions) {
        this.questions = questions;
    }
}
