/*
 * Records one user operation on an after-sale case: the case code, identifying details of the
 * user, a creation time, a title and the operation entries. The entries use
 * CommonKeyValueItemBean, which resolves from this same package because no import names it. Every
 * field starts null, and the accessors only assign and return.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.record;

import java.util.List;

/**
 * 售后用户操作记录
 */
public class UserOperationHistoryBean {
    private String aftersaleCode;
    private String userId;
    private String email;
    private String phone;
    private String userNameRemark;
    /**
     * Kept as a String, so no date parsing or time zone handling happens here; sorting on it would
     * order by text, not by time.
     */
    private String createTime;
    private String operationTitle;
    /**
     * Stored by reference; the setter does not copy the list.
     */
    private List<CommonKeyValueItemBean> operations;

    public String getAftersaleCode() {
        return aftersaleCode;
    }

    public void setAftersaleCode(String aftersaleCode) {
        this.aftersaleCode = aftersaleCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserNameRemark() {
        return userNameRemark;
    }

    public void setUserNameRemark(String userNameRemark) {
        this.userNameRemark = userNameRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOperationTitle() {
        return operationTitle;
    }

    public void setOperationTitle(String operationTitle) {
        this.operationTitle = operationTitle;
    }

    public List<CommonKeyValueItemBean> getOperations() {
        return operations;
    }

    public void setOperations(List<CommonKeyValueItemBean> operations) {
        this.operations = operations;
    }
}
