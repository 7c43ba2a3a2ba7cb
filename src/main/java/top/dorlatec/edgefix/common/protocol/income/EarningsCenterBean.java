/*
 * Holds the data for an earnings summary: the user's display name and picture, three reward
 * amounts, titles and texts for the withdrawal and reward-rule sections, two order counts and an
 * invitation code. Every field is private with a plain getter and setter, so the class carries no
 * logic and keeps no rule between fields. Any check, such as comparing amounts, falls to the code
 * that reads them. The JSON keys in the sample block above match the field names.
 */
package top.dorlatec.edgefix.common.protocol.income;

public class EarningsCenterBean {

    /**
     * availableReward : 0.0
     * accumulativeReward : 0.0
     * predictReward : 0.0
     * withdrawInstructionTitle : 提现说明
     * withdrawInstructionContent : 1.收益自动转账到微信；2.单笔最低提现10元，最高提现300元。
     * rewardRuleTitle : 收益规则
     * rewardRuleContent : 分享心动好友订单，坐享团队收益~
     * finishCount : 5
     * undoneCount : 2
     */

    private String userName;//用户昵称
    private String headPic;//头像
    /**
     * Reward amounts are kept as text exactly as received, such as "0.0" in the sample, so callers
     * must parse them before any arithmetic or comparison; an amount that is never set stays null.
     */
    private String availableReward;//可提现金额
    private String accumulativeReward;//累计收益金额
    private String predictReward;//预计收益金额
    private String withdrawInstructionTitle;//提现说明 title
    private String withdrawInstructionContent;//提现说明 详细介绍
    private String rewardRuleTitle;//收益规则 title
    private String rewardRuleContent;//收益规则 详细介绍
    /**
     * The two counts are primitive ints, so a response that omits them leaves 0 rather than null,
     * and a real 0 cannot be told apart from an absent value.
     */
    private int finishCount;//已完成 状态数量
    private int undoneCount;//未完成 状态数量
    /**
     * The invitation code is not in the sample block. Like the nickname and picture, it stays null
     * unless set.
     */
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getAvailableReward() {
        return availableReward;
    }

    public void setAvailableReward(String availableReward) {
        this.availableReward = availableReward;
    }

    public String getAccumulativeReward() {
        return accumulativeReward;
    }

    public void setAccumulativeReward(String accumulativeReward) {
        this.accumulativeReward = accumulativeReward;
    }

    public String getPredictReward() {
        return predictReward;
    }

    public void setPredictReward(String predictReward) {
        this.predictReward = predictReward;
    }

    public String getWithdrawInstructionTitle() {
        return withdrawInstructionTitle;
    }

    public void setWithdrawInstructionTitle(String withdrawInstructionTitle) {
        this.withdrawInstructionTitle = withdrawInstructionTitle;
    }

    public String getWithdrawInstructionContent() {
        return withdrawInstructionContent;
    }

    public void setWithdrawInstructionContent(String withdrawInstructionContent) {
        this.withdrawInstructionContent = withdrawInstructionContent;
    }

    public String getRewardRuleTitle() {
        return rewardRuleTitle;
    }

    public void setRewardRuleTitle(String rewardRuleTitle) {
        this.rewardRuleTitle = rewardRuleTitle;
    }

    public String getRewardRuleContent() {
        return rewardRuleContent;
    }

    public void setRewardRuleContent(String rewardRuleContent) {
        this.rewardRuleContent = rewardRuleContent;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getUndoneCount() {
        return undoneCount;
    }

    public void setUndoneCount(int undoneCount) {
        this.undoneCount = undoneCount;
    }
}
