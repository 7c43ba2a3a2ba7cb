/*
 * Holds one stylist's contact and service details as private fields behind plain getters and
 * setters, with no validation and no defaults beyond null. It implements Serializable so that a
 * UserInfo holding one in its stylistUser field can itself be serialized.
 */
package top.dorlatec.edgefix.common.protocol.user;

import java.io.Serializable;

public class UserStylistBean implements Serializable {
    /**
     * None of these fields carries a SerializedName, so under Gson's default naming their names
     * are the JSON keys, and renaming one changes what it reads.
     */
    private String headPic;
    private String phone; //手机号
    private String serviceTimeText; //服务时间
    private String userName;
    private String userId;
    private String wechatVid;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceTimeText(String serviceTimeText) {
        this.serviceTimeText = serviceTimeText;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setWechatVid(String wechatVid) {
        this.wechatVid = wechatVid;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceTimeText() {
        return serviceTimeText;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getWechatVid() {
        return wechatVid;
    }
}
