/*
 * Mutable holder for a user's answers to the guide or skin test, holding a rid, a source code, a
 * skin report code, an optional phone number and the list of chosen options. Each getter returns
 * the stored field as it is, with no checks.
 */
package top.dorlatec.edgefix.common.protocol.register.answer;

import java.util.List;

public class UserAnswerParamVOBean {
    private String rid;// rid值用户新手引导和测肤出现的新用户
    private int answerSource;// 用户来源
    /**
     * Being ints, userReportCode and answerSource read 0 when never set, so an explicit 0 looks
     * the same as a missing value.
     */
    private int userReportCode;// 用户肤质值,userReportCode
    private String temporaryUserPhone;
    private List<QuestionOptionAnswerParamBean> optionAnswerList;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getAnswerSource() {
        return answerSource;
    }

    public void setAnswerSource(int answerSource) {
        this.answerSource = answerSource;
    }

    public int getUserReportCode() {
        return userReportCode;
    }

    public void setUserReportCode(int userReportCode) {
        this.userReportCode = userReportCode;
    }

    public String getTemporaryUserPhone() {
        return temporaryUserPhone;
    }

    public void setTemporaryUserPhone(String temporaryUserPhone) {
        this.temporaryUserPhone = temporaryUserPhone;
    }

    public List<QuestionOptionAnswerParamBean> getOptionAnswerList() {
        return optionAnswerList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up through this bean.
     */
    public void setOptionAnswerList(List<QuestionOptionAnswerParamBean> optionAnswerList) {
        this.optionAnswerList = optionAnswerList;
    }
}
