/*
 * Holds app-wide values as public static fields. The final strings are fixed keys and labels. The
 * non-final fields act as mutable global state that any code in the process can read or overwrite,
 * with no synchronization.
 */
package top.dorlatec.edgefix.common;

/**
 * @desc 常量
 */
public class Constants {

    /**
     * Non-final, so this value is shared process-wide and any caller may replace it.
     */
    public static String SHARE_RECORD_ID = "";

    public static String ADDID = "";
    /**
     * 推送设备ID
     */
    public static String aliPushDeviceId = "";

    /**
     * 支付的编号
     */
    public static String payOrderCode = "";

    /**
     * Both timestamps start at 0 and are plain longs. Cross-thread reads and writes are not
     * guarded.
     */
    public static long TIME_COME_ING = 0;
    public static long TIME_LEAVE = 0;
    /**
     * Has no initializer, so it stays null until assigned, unlike the neighbouring strings that
     * start as "".
     */
    public static String JPUSH_REGISTRATION_ID;
    public static final String VERSION = "_beta";


    public static final String SKIN_TYPE_MAN = "man";

    //微信
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String ACCESSTOKEN = "accessToken";

    //bugly
    public static final String BUGLYAPPID = "YOUR_BUGLY_APP_ID";

    //签名
    public static final String STSIGN = "YOUR_ST_SIGN";

    //友盟
    public static final String UMAPPID = "YOUR_UMENG_APP_ID";

    public static final String CLIENTID = "YOUR_CLIENT_ID";

    public static final String BEAN = "bean";

    //用户是否退出登录
    public static int LOGOUT = 0;

    /**
     * 版本更新状态
     */
    public static String UPDATE_TYPE = "none";

    /**
     * 版本更新状态  强制
     */
    public static String UPDATE_TYPE_COLLOCATE = "collocate";
    /**
     * 版本更新状态  无
     */
    public static String UPDATE_TYPE_NONE = "none";
    /**
     * 版本更新状态 提示
     */
    public static String UPDATE_TYPE_OTHER = "other";

    //缓存用户信息
    public static final String USERINFO = "UserInfo_1";

    public static final String USER_AGREE_MENT_ID = "userAgreementId";

    public static final String USER_BIZVOD_MEDIA_ID = "firstUserBizVodMediaId";

    public static final String USER_EXCLUSIVE_DESIGN_ID = "userExclusiveDesignId";

    public static final String TIMESTAMP = "stTimestamp";

    public static String PHONE = "phone";

    public static final String ORDER = "ORDER";

    public static final String TOTAL_SERVICE_TIMES = "totalServiceTimes";

    public static final String IS_BUY_SERVICECARD = "isBuyServiceCard";

    public static final String VOD_PLAY = "vodPlay";

    public static final String PICURL = "picurl";


    /**
     * Acquire is a fixed 1, while Refresh below is mutable and starts at 0.
     */
    public static final int Acquire = 1;
    public static int Refresh = 0;
    public static String Comments = "";
    public static String INPUT_TEXT_CONTENT = "";

    // 订单跳转
    public final static String ORDER_ID = "orderId";
    public final static String ORDER_PHASE_STATUS = "orderPhaseStatus";

    /**
     * Share is a fixed 0, and WXSHARE is a separate mutable counterpart.
     */
    public static final int Share = 0;
    //微信分享
    public static int WXSHARE = 0;


    /**
     * Stored as the string "10", not an int, so callers doing arithmetic must parse it first.
     */
    public static final String MAX_PAGE = "10";

    /**
     * Two-letter language codes for string comparison.
     */
    public static final String SIMPLIFIED_CHINESE = "zh";

    public static final String ENGLISH = "en";

}
