/*
 * Holds what comes back for one order's questions: the question list, next-delivery details,
 * answer progress, and flags for a usable service card and an address. Each value is kept exactly
 * as set, with Java defaults of null, 0 or false until then, and nothing is derived from other
 * fields.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import java.util.List;

/**
 * 得到的订单的所有问题
 */
public class ServiceDemandResultBean {


    private String orderId;//订单id
    /**
     * Null until set; the getter returns this same list object, so edits made through it change
     * the bean.
     */
    private List<DemandInfoBean> chunkList;//问题的集合
    private boolean hasCycle;//该订单是否还有下期订单
    private int customFixDeliveryTime;//用户自定义的准时達时间
    private String nextDeliverTime;//下期的发货时间
    private boolean usefulServiceCardExist;//是否拥有可用的顾问卡
    /**
     * Stored as given, not computed from the answered and total counts below, so the three agree
     * only if whoever sets them keeps them consistent.
     */
    private int questionAnswerPercent;//问题回答百分率
    private boolean isAddressExist;//是否存在地址
    private int totalQuestionNum;//当前总问题数
    private int answeredQuestionNum;//已回答的问题数
    /**
     * A plain int with no range check here; it reads 0 if never set.
     */
    private int userSex;//用户的性别

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setChunkList(List<DemandInfoBean> chunkList) {
        this.chunkList = chunkList;
    }

    public void setHasCycle(boolean hasCycle) {
        this.hasCycle = hasCycle;
    }

    public void setCustomFixDeliveryTime(int customFixDeliveryTime) {
        this.customFixDeliveryTime = customFixDeliveryTime;
    }

    public void setNextDeliverTime(String nextDeliverTime) {
        this.nextDeliverTime = nextDeliverTime;
    }

    public void setUsefulServiceCardExist(boolean usefulServiceCardExist) {
        this.usefulServiceCardExist = usefulServiceCardExist;
    }

    public void setQuestionAnswerPercent(int questionAnswerPercent) {
        this.questionAnswerPercent = questionAnswerPercent;
    }

    /**
     * The accessors keep the field's is prefix, so JavaBeans introspection sees a boolean property
     * named isAddressExist.
     */
    public void setIsAddressExist(boolean isAddressExist) {
        this.isAddressExist = isAddressExist;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<DemandInfoBean> getChunkList() {
        return chunkList;
    }

    public boolean isHasCycle() {
        return hasCycle;
    }

    public int getCustomFixDeliveryTime() {
        return customFixDeliveryTime;
    }

    public String getNextDeliverTime() {
        return nextDeliverTime;
    }

    public boolean isUsefulServiceCardExist() {
        return usefulServiceCardExist;
    }

    public int getQuestionAnswerPercent() {
        return questionAnswerPercent;
    }

    public boolean isIsAddressExist() {
        return isAddressExist;
    }

    public int getTotalQuestionNum() {
        return totalQuestionNum;
    }

    public void setTotalQuestionNum(int totalQuestionNum) {
        this.totalQuestionNum = totalQuestionNum;
    }

    public int getAnsweredQuestionNum() {
        return answeredQuestionNum;
    }

    public void setAnsweredQuestionNum(int answeredQuestionNum) {
        this.answeredQuestionNum = answeredQuestionNum;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
}
