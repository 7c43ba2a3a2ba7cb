/*
 * Persists the logged-in user's data and app flags in a SharedPref store under the keys below,
 * grouped by operation: SaveData writes, GetData reads with defaults for absent keys, BooleanData
 * derives membership flags from a UserInfo, and RemoveData clears the cached user. Every call
 * fetches SharedPref through the application context, so BaseApplication must be set up first.
 * Booleans are stored as the strings "true" or "false", and the phone is kept both inside UserInfo
 * and under its own key.
 */
package top.dorlatec.edgefix.common.util.user;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import java.util.List;

import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.protocol.register.GuideBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseApplication;

public class UserUtil {

    /**
     * Each key pairs a SaveData setter with its GetData getter, so renaming one strands values
     * already saved under the old name.
     */
    private static final String USER_TYPE = "user_type";
    private static final String USER_RECOMMEND = "user_recommend";
    private static final String HAS_LOGIN = "has_login";
    private static final String GUIDE_ID_LIST = "QuestionOptionIds";
    private static final String USER_GUIDE_INFO = "user_guide_info";
    private static final String BASEURL_KEY = "customBaseUrl";
    private static final String LOG_IS_OPEN = "log_is_open";
    private static final String BUY_ORDER_TYPE = "buy_order_type";


    public static class SaveData {

        public static void setBuyServiceCard(String value) {
            SharedPref.getInstance(BaseApplication.getContext()).putString(Constants.IS_BUY_SERVICECARD, value);
        }

        public static void setTotalServiceTime(int time) {
            SharedPref.getInstance(BaseApplication.getContext()).putInt(Constants.TOTAL_SERVICE_TIMES, time);
        }

        public static void setOrderPhaseStatus(int status) {
            // The key is written inline here and in getOrderPhaseStatus; both literals must stay
            // identical.
            SharedPref.getInstance(BaseApplication.getContext()).putInt("orderPhaseStatus", status);
        }

        public static void setBuyOrderType(int buyOrderType) {
            SharedPref.getInstance(BaseApplication.getContext()).putInt(BUY_ORDER_TYPE, buyOrderType);
        }

        /**
         * bean must be non-null, since its phone is copied under Constants.PHONE, where getPhone
         * reads it, while getUserPhone reads the copy inside the stored object.
         */
        public static void setUserBean(UserInfo bean) {
            SharedPref.getInstance(BaseApplication.getContext()).put(Constants.USERINFO, bean);
            setPhone(bean.phone);
        }

        public static void setGuideBean(GuideBean obj) {
            SharedPref.getInstance(BaseApplication.getContext()).put(USER_GUIDE_INFO, obj);
        }

        public static void setQuestionOptionIdS(List obj) {
            SharedPref.getInstance(BaseApplication.getContext()).put(GUIDE_ID_LIST, obj);
        }

        public static void setUserType(int type) {
            SharedPref.getInstance(BaseApplication.getContext()).putInt(USER_TYPE, type);
        }

        public static void setUserRecommoned(String status) {
            SharedPref.getInstance(BaseApplication.getContext()).putString(USER_RECOMMEND, status);
        }

        public static void setCustomBaseUrl(String baseUrl) {
            SharedPref.getInstance(BaseApplication.getContext()).putString(BASEURL_KEY, baseUrl);
        }

        public static void setIsOpenLog(boolean islog) {
            // Stored as the text of the boolean, so true becomes "true"; isOpenLog returns that
            // text, or "" if never set.
            SharedPref.getInstance(BaseApplication.getContext()).putString(LOG_IS_OPEN, String.valueOf(islog));

        }

        public static void setHasLogin(boolean isLogin) {
            SharedPref.getInstance(BaseApplication.getContext()).putString(HAS_LOGIN, String.valueOf(isLogin));
        }

        public static void setPhone(String phone) {
            SharedPref.getInstance(BaseApplication.getContext()).putString(Constants.PHONE, phone);
        }

    }

    public static class GetData {
        public static String getCustomBaseUrl() {
            // Returns "" when no custom URL was saved, so callers need an emptiness check before
            // using it.
            return SharedPref.getInstance(BaseApplication.getContext()).getString(BASEURL_KEY, "");
        }

        public static String isOpenLog() {
            return SharedPref.getInstance(BaseApplication.getContext()).getString(LOG_IS_OPEN, "");
        }

        public static String getUserRecommoned() {
            return SharedPref.getInstance(BaseApplication.getContext()).getString(USER_RECOMMEND, "");
        }

        public static List getQuestionOptionIdS() {
            return (List) SharedPref.getInstance(BaseApplication.getContext()).get(GUIDE_ID_LIST, "");
        }

        public static GuideBean getGuideBean() {
            return (GuideBean) SharedPref.getInstance(BaseApplication.getContext()).get(USER_GUIDE_INFO, "");
        }

        public static String getBuyServiceCard() {
            // Unlike the other string getters this one defaults to "false", the same text a stored
            // false flag would have.
            return SharedPref.getInstance(BaseApplication.getContext()).getString(Constants.IS_BUY_SERVICECARD, "false");
        }

        public static int getTotalServiceTime() {
            return SharedPref.getInstance(BaseApplication.getContext()).getInt(Constants.TOTAL_SERVICE_TIMES, 0);
        }

        public static int getBuyOrderType() {
            return SharedPref.getInstance(BaseApplication.getContext()).getInt(BUY_ORDER_TYPE, 0);
        }

        public static int getOrderPhaseStatus() {
            return SharedPref.getInstance(BaseApplication.getContext()).getInt("orderPhaseStatus", 0);
        }

        public static boolean isLogin() {
            // Login is judged only by the cached UserInfo, not by the has_login text that
            // setHasLogin writes.
            return getUserInfo() != null ;
        }

        public static UserInfo getUserInfo() {
            return (UserInfo) SharedPref.getInstance(BaseApplication.getContext()).get(Constants.USERINFO, "");
        }

        /**
         * Each of these user getters reads the whole UserInfo from the store again and falls back
         * to "" or 0 when none is cached.
         */
        public static String token() {
            UserInfo userInfo = getUserInfo();
            return userInfo != null ? userInfo.accessToken : "";
        }

        public static int getUserSex() {
            UserInfo userInfo = getUserInfo();
            return userInfo != null ? userInfo.sex : 0;
        }

        public static String getUserPhone() {
            UserInfo userInfo = getUserInfo();
            return userInfo != null ? userInfo.phone : "";
        }

        /**
         * The value setUserType last wrote under user_type, else the cached UserInfo's userType.
         */
        public static int getUserType() {
            UserInfo userInfo = getUserInfo();
            return SharedPref.getInstance(BaseApplication.getContext()).getInt(USER_TYPE, userInfo != null ? userInfo.userType : 0);
        }

        public static String getPhone() {
            return SharedPref.getInstance(BaseApplication.getContext()).getString(Constants.PHONE, "");
        }

        public static String getHasLogin() {
            return SharedPref.getInstance(BaseApplication.getContext()).getString(HAS_LOGIN, "");
        }

    }

    public static class BooleanData {
        public static boolean isFirstVip(UserInfo userInfo) {
            // True for any nonzero serviceCardUseStatus; isVip also excludes status 4, so a user
            // with status 4 is first-VIP but not VIP.
            return userInfo != null && userInfo.serviceCardUseStatus != 0;
        }

        public static boolean isVip(UserInfo userInfo) {
            return userInfo != null && (userInfo.serviceCardUseStatus != 0 && userInfo.serviceCardUseStatus != 4);
        }

        public static boolean isStylistUser(UserInfo userInfo) {
            // Needs a stylistUser with a non-empty user ID; a null stylistUser or an empty ID both
            // yield false.
            return userInfo != null && userInfo.stylistUser != null
                    && !TextUtils.isEmpty(userInfo.stylistUser.getUserId());
        }
    }

    public static class RemoveData {
        public static void removeUser() {
            // Only the UserInfo entry is removed, so isLogin turns false and token returns "",
            // while phone, has_login, user_type and the other keys keep their values.
            SharedPref.getInstance(BaseApplication.getContext()).remove(Constants.USERINFO);
        }
    }


}
