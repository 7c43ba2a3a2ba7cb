/*
 * Pairs a maximum user-beans figure with a text that describes how returned beans are calculated;
 * both are plain strings with direct getters and setters, and both are null until set.
 */
package top.dorlatec.edgefix.common.protocol.order.detail;

public class OrderRewardBeansInfo {
    private String maxUserBeans;
    private String returnUserBeansCalcInfo;

    public void setMaxUserBeans(String maxUserBeans) {
        this.maxUserBeans = maxUserBeans;
    }

    public void setReturnUserBeansCalcInfo(String returnUserBeansCalcInfo) {
        this.returnUserBeansCalcInfo = returnUserBeansCalcInfo;
    }

    public String getMaxUserBeans() {
        return maxUserBeans;
    }

    public String getReturnUserBeansCalcInfo() {
        return returnUserBeansCalcInfo;
    }
}
