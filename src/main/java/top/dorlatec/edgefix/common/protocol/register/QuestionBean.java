/*
 * Describes one question in the registration guide or dressing questionnaire: titles, image,
 * template types, classification, answer kind, required flag, progress flags and its option list.
 * A question can also hold a list of further QuestionBean objects, so questions can nest.
 * optionType and optionRequired are strings rather than ints, so comparisons must use string
 * values such as "0" and "1". The accessors are plain and do no checks.
 */
package top.dorlatec.edgefix.common.protocol.register;

import java.util.List;

/**
 * 问题详情
 */

public class QuestionBean {
    /**
     * 问题id
     */
    private String rid;
    /**
     * 选项题目
     */
    private String optionTitle;

    /**
     * 穿搭问答的选项题目
     */
    private String dressingArchivesTitle;
    /**
     * 穿搭问答的选项题目
     */
    private String title;
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 模版类型
     */
    private String templateType;
    /**
     * 穿搭档案模版类型
     */
    private String dressingArchivesTemplateType;
    /**
     * 标签 ，用于展示不同的问题，页面显示的时候用
     */
    private String classify;
    /**
     * 题目种类  0:为单选，1：多选，2：输入
     */
    private String optionType;
    /**
     * 选项是否必填 0：为为必填，1：必填
     */
    private String optionRequired;
    /**
     * 是否有下一题
     */
    private boolean hasNext;
    /**
     * 是否已回答过 true:已回答过，进行到底了
     */
    private boolean answered;
    /**
     * 是否含有答案？
     */
    private boolean haveAnswer;
    /**
     * togetherQuestionList holds more objects of this same type, which lets one question group
     * others. It starts null until set.
     */
    private List<QuestionBean> togetherQuestionList;
    /**
     * index is an int set from outside. The class does not compute it from a question's position
     * in any list.
     */
    private int index;
    /**
     * likeStatus is an int rather than a boolean, so values other than 0 and 1 are stored as
     * given.
     */
    private int likeStatus;//点赞状态，0：没点赞，1：已经点赞
    /**
     * The reward amount is held as a string, so it must be parsed before it can be added to a
     * number.
     */
    private String rewardBeans;//这道题完成可以奖励用户的秀范豆数
    /**
     * 选项列表
     */
    private List<QuestionOptionBean> optionList;

    private String chooiseTip;//选项文字的提示文字

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * title and dressingArchivesTitle carry the same description in their comments but are
     * separate fields. Setting one leaves the other unchanged.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDressingArchivesTitle() {
        return dressingArchivesTitle;
    }

    public void setDressingArchivesTitle(String dressingArchivesTitle) {
        this.dressingArchivesTitle = dressingArchivesTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * templateType and dressingArchivesTemplateType are likewise separate strings. Neither one is
     * filled from the other.
     */
    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getDressingArchivesTemplateType() {
        return dressingArchivesTemplateType;
    }

    public void setDressingArchivesTemplateType(String dressingArchivesTemplateType) {
        this.dressingArchivesTemplateType = dressingArchivesTemplateType;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getOptionRequired() {
        return optionRequired;
    }

    public void setOptionRequired(String optionRequired) {
        this.optionRequired = optionRequired;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public List<QuestionOptionBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<QuestionOptionBean> optionList) {
        this.optionList = optionList;
    }

    /**
     * The boolean getters use the get prefix rather than is. Bean tools therefore see properties
     * named hasNext, answered and haveAnswer.
     */
    public boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public boolean getAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public boolean getHaveAnswer() {
        return haveAnswer;
    }

    public void setHaveAnswer(boolean haveAnswer) {
        this.haveAnswer = haveAnswer;
    }

    public List<QuestionBean> getTogetherQuestionList() {
        return togetherQuestionList;
    }

    public void setTogetherQuestionList(List<QuestionBean> togetherQuestionList) {
        this.togetherQuestionList = togetherQuestionList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getRewardBeans() {
        return rewardBeans;
    }

    public void setRewardBeans(String rewardBeans) {
        this.rewardBeans = rewardBeans;
    }

    /**
     * The spelling chooiseTip carries into both accessors, so any mapping by name must match it.
     */
    public String getChooiseTip() {
        return chooiseTip;
    }

    public void setChooiseTip(String chooiseTip) {
        this.chooiseTip = chooiseTip;
    }
}
