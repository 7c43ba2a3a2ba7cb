/*
 * One question of the registration guide, used both for display and for submitting an answer. It
 * holds the ids questionId and questionCode, header and body titles, progress as questionIndex of
 * totalQuestionCount, a privacy tip, a reward ceiling, a template type, optional sub-questions and
 * a photo type. The class is Serializable, and so is UserRegisterSubQuestionBean. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields changes that id.
 */
package top.dorlatec.edgefix.common.protocol.register.v2;

import java.io.Serializable;
import java.util.List;

public class UserRegisterGuideQuestionBean implements Serializable {
    /**
     * 问题ID，到需要答题的时候把用户答案提交到后台时候使用
     */
    private String questionId;

    /**
     * 标题 返回问题的title，比如  “您的性别”
     */
    private String headerTitle;

    /**
     * 标题  返回二级层问题的title
     */
    private String headerSubTitle;

    /**
     * 问题的序号，比如这个问题是5，当前进度是5/6题
     */
    private int questionIndex;

    /**
     * 问题的总数，用于前端显示
     */
    private int totalQuestionCount;

    /**
     * 问题的title
     */
    private String title;

    /**
     * 问题的subTitle
     */
    private String subTitle;

    /**
     * 隐私提示，如果为空就不显示这个控件
     */
    private String privacyTip;

    /**
     * 问题的标志位，两个问题可以相同，比如性别等
     */
    private String questionCode;

    /**
     * 问题最大赠送美豆数
     */
    private String maxRewardBeans;

    /**
     * 0-单级 1-二级
     */
    private String quesTemplateType;

    /**
     * 二级问题下的子问题
     */
    private List<UserRegisterSubQuestionBean> subQuestions;
    
    /**
     * 图片的类型(0-无  1-问卷的临床分析照片 2-肤信的临床分析照片 3-答题帮助)
     */
    private int photoType;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderSubTitle() {
        return headerSubTitle;
    }

    public void setHeaderSubTitle(String headerSubTitle) {
        this.headerSubTitle = headerSubTitle;
    }

    /**
     * questionIndex and totalQuestionCount together make the progress label; for example index 5
     * with total 6 gives 5/6. Nothing here keeps the index within 1..total.
     */
    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public int getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public void setTotalQuestionCount(int totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * A never-set tip reads null rather than empty, so a visibility check should treat both alike.
     */
    public String getPrivacyTip() {
        return privacyTip;
    }

    public void setPrivacyTip(String privacyTip) {
        this.privacyTip = privacyTip;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    /**
     * The reward ceiling is a String, like the sub-question rewardBeans. Comparing or summing it
     * needs parsing, and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    public String getMaxRewardBeans() {
        return maxRewardBeans;
    }

    public void setMaxRewardBeans(String maxRewardBeans) {
        this.maxRewardBeans = maxRewardBeans;
    }

    /**
     * The template type is a String holding "0" or "1" according to its note. Compare it with
     * equals on the string, not as an int.
     */
    public String getQuesTemplateType() {
        return quesTemplateType;
    }

    public void setQuesTemplateType(String quesTemplateType) {
        this.quesTemplateType = quesTemplateType;
    }

    /**
     * Reads null when never set, for example when no sub-questions were sent. Guard it before
     * iterating.
     */
    public List<UserRegisterSubQuestionBean> getSubQuestions() {
        return subQuestions;
    }

    public void setSubQuestions(List<UserRegisterSubQuestionBean> subQuestions) {
        this.subQuestions = subQuestions;
    }

    /**
     * photoType is an int code in which 0 means no picture. An unset field also reads 0, so a
     * missing value shows as no picture.
     */
    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }
}
