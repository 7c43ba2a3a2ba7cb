/*
 * Result shown when the registration guide ends: completion percentage, total reward beans and a
 * tip. All three are kept as strings.
 */
package top.dorlatec.edgefix.common.protocol.register.end;

public class UserRegisterGuideFinishResultBean {
    private String accomplishPercent;// 完成的百分比（单位：%）
    private String totalRewardBeans;//  总赠送的美豆数量
    private String userBeansTip;// 用户美豆提示

    public String getAccomplishPercent() {
        return accomplishPercent;
    }

    public void setAccomplishPercent(String accomplishPercent) {
        this.accomplishPercent = accomplishPercent;
    }

    public String getTotalRewardBeans() {
        return totalRewardBeans;
    }

    /**
     * Stored as text, so any arithmetic on the bean count must parse it first.
     */
    public void setTotalRewardBeans(String totalRewardBeans) {
        this.totalRewardBeans = totalRewardBeans;
    }

    public String getUserBeansTip() {
        return userBeansTip;
    }

    public void setUserBeansTip(String userBeansTip) {
        this.userBeansTip = userBeansTip;
    }
}
