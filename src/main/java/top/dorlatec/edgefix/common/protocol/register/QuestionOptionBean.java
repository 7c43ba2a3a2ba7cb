/*
 * Describes one option of a question: id, text, image, description, tag, answer, tip, selection
 * and like states, score, nested sub-options, photo type and template type. Selection is held
 * twice, as the int selectedStatus and the boolean selected. The class keeps no link between the
 * two, so setting one leaves the other as it was.
 */
package top.dorlatec.edgefix.common.protocol.register;

import java.util.List;

public class QuestionOptionBean {
    //选项id
    private String rid;
    private String text;//选项内容
    private String imageUrl;//选项图片地址
    private String optionDesc;//选项描述
    private String optionTag;//选项标签的名称
    //选项答案：如果选项是标签，存的是标签的唯一id，例如：标签id_标签名；如果选项是自定义填写，则存用户输入的内容
    private String optionAnswer;
    private String optionTip;//选项的提示信息
    private int selectedStatus;//选项被选中的状态，0：未选中，1：已被选中
    private int likeStatus;//选项的点赞状态，0：未点赞，1：已点赞
    /**
     * 选项的得分值
     */
    private int optionValue;
    /**
     * valueList holds more objects of this same type, so options can nest. It starts null until
     * set.
     */
    private List<QuestionOptionBean> valueList;
    /**
     * 单复选框是否选中
     */
    private boolean selected;
    /**
     * 照片类型
     */
    private int photoType;
    /**
     * 模版类型
     */
    private String quesTemplateType;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    public String getOptionTag() {
        return optionTag;
    }

    public void setOptionTag(String optionTag) {
        this.optionTag = optionTag;
    }

    public String getOptionAnswer() {
        return optionAnswer;
    }

    public void setOptionAnswer(String optionAnswer) {
        this.optionAnswer = optionAnswer;
    }

    public String getOptionTip() {
        return optionTip;
    }

    public void setOptionTip(String optionTip) {
        this.optionTip = optionTip;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getOptionValue() {
        return optionValue;
    }

    /**
     * optionValue accepts any int, including negatives, and the class does no range check.
     */
    public void setOptionValue(int optionValue) {
        this.optionValue = optionValue;
    }

    public List<QuestionOptionBean> getValueList() {
        return valueList;
    }

    public void setValueList(List<QuestionOptionBean> valueList) {
        this.valueList = valueList;
    }

    /**
     * isSelected reads only the boolean. An option whose selectedStatus is 1 therefore still
     * reports false here unless setSelected(true) was also called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * photoType is an int that starts at 0 when it is not set.
     */
    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getQuesTemplateType() {
        return quesTemplateType;
    }

    /**
     * quesTemplateType is held as a string, like templateType on QuestionBean.
     */
    public void setQuesTemplateType(String quesTemplateType) {
        this.quesTemplateType = quesTemplateType;
    }
}
