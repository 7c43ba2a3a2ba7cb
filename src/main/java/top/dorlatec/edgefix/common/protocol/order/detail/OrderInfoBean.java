/*
 * Holds an order's code, creation time, payment completion time, reward beans and pay channel, all
 * as strings that are stored and returned as given.
 */
package top.dorlatec.edgefix.common.protocol.order.detail;

public class OrderInfoBean {
    private String orderCode;

    /**
     * The times are strings, not parsed dates, so their format is whatever the setter received,
     * and comparing them needs parsing first.
     */
    private String createTime;

    private String payCompleteTime;

    /**
     * beansReward is text, and if it is never set it reads back as null, not as "0".
     */
    private String beansReward;

    private String payChannel;


    public void setBeansReward(String beansReward) {
        this.beansReward = beansReward;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayCompleteTime(String payCompleteTime) {
        this.payCompleteTime = payCompleteTime;
    }

    public String getBeansReward() {
        return beansReward;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayCompleteTime() {
        return payCompleteTime;
    }
}
