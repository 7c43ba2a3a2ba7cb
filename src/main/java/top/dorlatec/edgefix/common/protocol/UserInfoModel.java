/*
 * Gson model for the login response, with the user record under "data". Both this class and
 * DataBean are Serializable, so the whole object can be stored and restored as an object.
 * CommonRequestData reads a cached copy of it from SharedPref under "UserInfo" and sends
 * data.accessToken as a header.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class UserInfoModel extends BaseModel implements Serializable {

    /**
     * data : {"userId":"xxxx","accessToken":"编码后的Token","clientOauthId":"微信与手机号绑定的主键","userName":"姓名","nickName":"昵称","phone":"手机号","userStatus":1,"userQrCode":"用户专属二维码","headPic":"OSS图片URL","email":"邮箱","areaCode":"国家代码","snsUserId":"第三方账户Id","sexEnum":"性别","birthday":"出生日期","userDetailId":"用户详情Id","unreadMessageCount":"未读消息","memberExpireTime":"会员到期时间","memberTotalCutDownPay":"会员一共省下多少钱","memberLevel":"会员等级","guideStatus":"功能指导状态 0=未指导 1=已指导 待定"}
     * errorCode : 0
     * errorMessage : null
     */

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must implement Serializable as well, because it is a field of the outer model; otherwise
     * serializing the outer object throws NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * userId : xxxx
         * accessToken : 编码后的Token
         * clientOauthId : 微信与手机号绑定的主键
         * userName : 姓名
         * nickName : 昵称
         * phone : 手机号
         * userStatus : 1
         * userQrCode : 用户专属二维码
         * headPic : OSS图片URL
         * email : 邮箱
         * areaCode : 国家代码
         * snsUserId : 第三方账户Id
         * sexEnum : 性别
         * birthday : 出生日期
         * userDetailId : 用户详情Id
         * unreadMessageCount : 未读消息
         * memberExpireTime : 会员到期时间
         * memberTotalCutDownPay : 会员一共省下多少钱
         * memberLevel : 会员等级
         * guideStatus : 功能指导状态 0=未指导 1=已指导 待定
         */

        @SerializedName("userId")
        public String userId;
        /**
         * This is the token that CommonRequestData sends in the accessToken header of every
         * request.
         */
        @SerializedName("accessToken")
        public String accessToken;
        /**
         * The doc comment shows clientOauthId, sexEnum, userDetailId and unreadMessageCount as
         * text, but the fields are ints. Gson accepts numeric strings such as "12" for them, and
         * any non-numeric text makes the whole parse fail.
         */
        @SerializedName("clientOauthId")
        public int clientOauthId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("phone")
        public String phone;
        /**
         * userStatus and memberLevel are ints, so Gson fills in 0 when their keys are absent, just
         * as it does for the other int fields.
         */
        @SerializedName("userStatus")
        public int userStatus;
        @SerializedName("userQrCode")
        public String userQrCode;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("email")
        public String email;
        @SerializedName("areaCode")
        public String areaCode;
        @SerializedName("snsUserId")
        public String snsUserId;
        @SerializedName("sexEnum")
        public int sexEnum;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("userDetailId")
        public int userDetailId;
        @SerializedName("unreadMessageCount")
        public int unreadMessageCount;
        /**
         * memberExpireTime, memberTotalCutDownPay and birthday are kept as the raw strings sent by
         * the server, with no date or number parsing.
         */
        @SerializedName("memberExpireTime")
        public String memberExpireTime;
        @SerializedName("memberTotalCutDownPay")
        public String memberTotalCutDownPay;
        @SerializedName("memberLevel")
        public int memberLevel;
        @SerializedName("guideStatus")
        public int guideStatus;
    }
}
