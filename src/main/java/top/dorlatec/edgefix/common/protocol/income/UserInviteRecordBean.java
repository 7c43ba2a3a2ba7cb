/*
 * Holds one record of a user invited by the current user: the reward, the relationship, a source
 * label, the invitee's nickname, phone and picture, and a numeric reward status with its display
 * label. It is a plain holder with private fields and matching getters and setters, and it adds no
 * checks.
 */
package top.dorlatec.edgefix.common.protocol.income;

/**
 * 用户分销记录bean
 */
public class UserInviteRecordBean  {

    /**
     * reward : 30.00
     * relationship : 孙子
     * sourceStatusLabel : 下单后成为你的第3级邀请用户
     * rewardStatus : 2
     * rewardStatusLabel : 已完成
     */

    private String reward;
    private String relationship;
    /**
     * The nickname and phone do not appear in the sample block; they stay null until set.
     */
    private String nickName;
    private String phone;
    private String sourceStatusLabel;
    /**
     * The numeric status and its label are set independently, so nothing here keeps them in step.
     * An omitted status reads as 0 because the field is a primitive int.
     */
    private int rewardStatus;
    private String rewardStatusLabel;
    private String headPic;

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSourceStatusLabel() {
        return sourceStatusLabel;
    }

    public void setSourceStatusLabel(String sourceStatusLabel) {
        this.sourceStatusLabel = sourceStatusLabel;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getRewardStatusLabel() {
        return rewardStatusLabel;
    }

    public void setRewardStatusLabel(String rewardStatusLabel) {
        this.rewardStatusLabel = rewardStatusLabel;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }


}
