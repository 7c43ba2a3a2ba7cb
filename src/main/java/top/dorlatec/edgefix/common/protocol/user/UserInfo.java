/*
 * Describes a user's profile, membership, service card and account balances as one Serializable
 * record whose public fields Gson fills from JSON keys. Most fields carry a SerializedName equal
 * to the field name, so a renamed Java field keeps its wire key only while the annotation stays. A
 * nested UserStylistBean holds the assigned stylist's contact data. The few getters and setters
 * read and write the same public fields, so direct field access and accessor calls see the same
 * value.
 */
package top.dorlatec.edgefix.common.protocol.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * These four fields have no annotation, so under Gson's default naming their JSON keys are the
     * field names themselves, and renaming any of them changes the key.
     */
    public int myPoint;
    public int myCouponCount;
    public String version;
    /**
     * Read through getUserType, which has no matching setter, so writes go to the public field
     * directly.
     */
    public int userType;
    @SerializedName("userId")
    public String userId;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("userName")
    public String userName;
    @SerializedName("headPic")
    public String headPic;
    @SerializedName("sex")
    public int sex;
    @SerializedName("areaCode")
    public String areaCode;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("imUserName")
    public String imUserName;
    @SerializedName("unreadMessageCount")
    public int unreadMessageCount;
    /**
     * Also exposed through getAccessToken and setAccessToken, which touch this same field.
     */
    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("distributor")
    public boolean distributor;
    /**
     * Reward amounts, like availableBalance and the other money values below, are kept as strings
     * exactly as received, so any arithmetic must parse them first.
     */
    @SerializedName("rewardTotal")
    public String rewardTotal;
    @SerializedName("rewardAvailable")
    public String rewardAvailable;

    /**
     * Deserialised from its own nested JSON object and null when the key is absent. Because it is
     * a field of this Serializable class, Java serialization of a UserInfo with a stylist set
     * requires UserStylistBean to be Serializable too.
     */
    @SerializedName("stylistUser")
    public UserStylistBean stylistUser;

    @SerializedName("memberExpireTime")
    public String memberExpireTime;
    @SerializedName("availableBalance")
    public String availableBalance;
    @SerializedName("companyBindStatusEnum")
    public int companyBindStatusEnum;

    @SerializedName("myInviter")
    public String myInviter;

    @SerializedName("memberTotalCutDownPay")
    public String memberTotalCutDownPay;

    // 服务卡开通时间
    @SerializedName("planActiveTime")
    public String planActiveTime;
    @SerializedName("memberLevel")
    public int memberLevel;

    // 服务卡使用状态
    @SerializedName("serviceCardUseStatus")
    public int serviceCardUseStatus;

    // vip等级标签
    @SerializedName("myVipGradeLabel")
    public String myVipGradeLabel;

    // vip等级修饰后面的文字
    @SerializedName("myVipGradeLevelLabel")
    public String myVipGradeLevelLabel;

    @SerializedName("clientOauthId")
    public int clientOauthId;

    // 完成服务状态
    @SerializedName("finishServiceFormStatus")
    public int finishServiceFormStatus;

    @SerializedName("snsUserId")
    public String snsUserId;

    // 邀请横幅图片链接
    @SerializedName("inviteBannerPicUrl")
    public String inviteBannerPicUrl;
    @SerializedName("inviteTip")
    public String inviteTip;
    // 注册是否已满一个月
    @SerializedName("registOverOneMonth")
    public boolean registOverOneMonth;
    @SerializedName("orderPhaseStatus")
    public int orderPhaseStatus;
    @SerializedName("questionnaireFillRatio")
    public String questionnaireFillRatio;
    @SerializedName("guideStatus")
    public int guideStatus;

    @SerializedName("userDetailId")
    public int userDetailId;

    @SerializedName("userServiceCardId")
    public String userServiceCardId;

    @SerializedName("remainServiceCardTimes")
    public int remainServiceCardTimes;

    @SerializedName("serviceCardExpiredTime")
    public String serviceCardExpiredTime;

    @SerializedName("serviceCardRemainingTime")
    public String serviceCardRemainingTime;

    @SerializedName("userQrCode")
    public String userQrCode;

    @SerializedName("userStatus")
    public int userStatus;

    @SerializedName("userIdentityTypeText")
    public String userIdentityTypeText;

    @SerializedName("serviceCardPeriodTypeText")
    public String serviceCardPeriodTypeText;

    @SerializedName("userIdentityType")
    public int userIdentityType;

    @SerializedName("myExclusiveDesignerUserId")
    public String myExclusiveDesignerUserId;

    @SerializedName("inviteRewardTotal")
    public String inviteRewardTotal;

    @SerializedName("availableBeans")
    public String availableBeans;

    /**
     * Both phone accessors work on the public phone field, so they leave its Gson key unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public int getUserType() {
        return userType;
    }

}
