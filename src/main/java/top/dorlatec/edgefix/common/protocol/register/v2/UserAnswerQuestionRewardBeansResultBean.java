/*
 * Holds only the total reward beans text for the answer-question guide screen, stored and returned
 * unchanged.
 */
package top.dorlatec.edgefix.common.protocol.register.v2;

/**
 * @Description: 回答问题引导界面
 */

public class UserAnswerQuestionRewardBeansResultBean {

    /**
     * 总共赠送的美豆数量（数字和汉字）
     */
    private String totalRewardBeans;

    public String getTotalRewardBeans() {
        return totalRewardBeans;
    }

    public void setTotalRewardBeans(String totalRewardBeans) {
        this.totalRewardBeans = totalRewardBeans;
    }
}
