/*
 * Maps the server's numeric result codes to a user-facing message and an English description, with
 * lookups by code. Both lookups fall back to SYSTEM_UNKNOWN_ERROR, code -2, when no constant
 * matches.
 */
package top.dorlatec.edgefix.common.network;

/**
 * <p>
 * 返回码枚举
 */

public enum ErrorCodeEnum {

    PARAMETER_IS_ERROR(-7, "抱歉，请求暂无响应，再试一次吧！", "parameter is error"),

    REQUEST_HAD_EXPIRED(-6, "抱歉，请求超时了，看看网络是否正常！", "request had expired"),

    REQUEST_SIGN_INVALID(-5, "抱歉，系统没认出你来，再试一次吧！", "request parameter sign is invalid"),

    SYSTEM_SERVICE_BUSY(-4, "抱歉，系统君有点忙，请多试几次！", "system service busy"),

    SYSTEM_SERVICE_EXCEPTION(-3, "抱歉，系统君有点忙，请多试几次！", "system service exception"),

    SYSTEM_UNKNOWN_ERROR(-2, "抱歉，系统君有点忙，请多试几次！", "system unknown error"),

    SYSTEM_EXCEPTION(-1, "抱歉，系统君有点忙，请多试几次！", "system exception"),

    HEAD_PARAM_BEAN_ACCESSTOKEN_IS_NULL(20005,"你还未登录，请登录后操作", "head param bean accesstoken is null"),

    USER_IS_NOT_LOGIN(20006,"用户未登录，请重新登录", "user is not login"),

    SUCCESS(0, "success");

    private int code;//返回码

    private String message;//信息

    private String describe;//描述

    /**
     * Used only by SUCCESS, so its describe stays null.
     */
    ErrorCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    ErrorCodeEnum(int code, String message, String describe) {
        this.code = code;
        this.message = message;
        this.describe = describe;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDescribe() {
        return describe;
    }

    /*通过code获取实例*/
    public static ErrorCodeEnum getEnumByCode(int code) {
        // Linear scan over values(); every code declared here is distinct, so at most one constant
        // matches.
        for (ErrorCodeEnum value : ErrorCodeEnum.values()) {
            if (code == value.getCode()) {
                return value;
            }
        }
        return SYSTEM_UNKNOWN_ERROR;
    }



    /**
     * Returns the message text rather than the constant; NetError.getMessage uses it, e.g. code -6
     * yields REQUEST_HAD_EXPIRED's message and an unknown 999 yields SYSTEM_UNKNOWN_ERROR's.
     */
    public static String getEnumByMessage(int code) {
        for (ErrorCodeEnum value : ErrorCodeEnum.values()) {
            if (code == value.getCode()) {
                return value.message;
            }
        }
        return SYSTEM_UNKNOWN_ERROR.message;
    }


}
