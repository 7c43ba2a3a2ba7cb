/*
 * Wraps network failures in one IOException subtype that carries an int error type plus an
 * optional message or wrapped exception. handleError turns any Throwable into an instance by
 * checking its class. getMessage then builds display text from the stored state: a non-empty
 * message wins, and otherwise the type picks a fixed text or reads the wrapped exception's
 * message.
 */
package top.dorlatec.edgefix.common.network.gsonconverter;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class NetErrorException extends IOException {

    public final static int UNOKE = -1;
    public final static int PARSE_ERROR = 0;
    public final static int NO_CONNECT_ERROR = 1;
    public final static int SOCKET_TIMEOUT_ERROR = 6;
    public static final int CONNECT_EXCEPTION_ERROR = 7;
    public static final int LOGIN_OUT = 401;
    public static final int ACCOUTN_CONFLICT = 107;
    public static final int NOT_FOUND = 404;
    public static final int HTTP_EXCEPTION = 8;
    public static final int BANGDING_FAILD = 109;
    public static final int OTHER = -99;
    /**
     * Starts as NO_CONNECT_ERROR, so the (String, Throwable) constructor, which sets no type,
     * leaves instances with that type.
     */
    private int mErrorType = NO_CONNECT_ERROR;
    private String mErrorMessage;
    private Throwable exception;

    public NetErrorException(String message, int errorType) {
        super(message);
        mErrorType = errorType;
        mErrorMessage = message;
    }

    /**
     * Sets neither mErrorMessage nor exception, so getMessage ignores the passed text and returns
     * the NO_CONNECT_ERROR text.
     */
    public NetErrorException(String message, Throwable e) {
        super(message, e);
    }

    /**
     * Calls the no-arg super constructor, so the instance has no cause and its text comes only
     * from the type and exception in getMessage.
     */
    public NetErrorException(Throwable ex, int type) {
        exception = ex;
        mErrorType = type;
    }


    @Override
    public String getMessage() {
        if (!TextUtils.isEmpty(mErrorMessage)) {
            return mErrorMessage;
        }

        // Types 107, 404 and 109 have no case here and fall to the default branch.
        switch (mErrorType) {
            case UNOKE:
                return "当前无网络连接";
            case PARSE_ERROR:
                return "数据解析异常";
            case NO_CONNECT_ERROR:
            case SOCKET_TIMEOUT_ERROR:
            case CONNECT_EXCEPTION_ERROR:
                return "网络开小差了，刷新试试";
            case LOGIN_OUT:
                return "登录失败";
            case HTTP_EXCEPTION:
                // For example, a wrapped message of "HTTP 404 Not Found" contains "Not Found" and
                // gets the connection-check text, while any other message gets the server-error
                // text.
                if (exception == null) {
                    return "服务器发生错误";
                } else {
                    try {
                        if ("HTTP 500 Internal Server Error".equals(exception.getMessage())) {
                            return "服务器发生错误";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String errorMsg = "服务器发生错误";
                    if (exception.getMessage() != null && exception.getMessage().contains("Not Found")) {
                        errorMsg = "无法连接到服务器，请检查网络连接后再试！";
                    }
                    return errorMsg;
                }


            case OTHER:
            default:
                try {
                    // With no wrapped exception the result is the fixed unknown-error text, and
                    // with a wrapped exception whose message is null the result is null.
                    if (exception != null)
                        return exception.getMessage();
                } catch (Exception e) {
                }
                return "未知错误";
        }


    }

    public int getErrorType() {
        return mErrorType;
    }

    /**
     * 异常转换类型
     */
    public static NetErrorException handleError(Throwable e) {
        NetErrorException ex = null;
        if (e != null) {
            if (e instanceof NetErrorException) {
                // Copies through the overridden getMessage, so the copy keeps the resolved text
                // and the same type but drops the original wrapped exception.
                ex = new NetErrorException(e.getMessage(), ((NetErrorException) e).getErrorType());
            } else if (e instanceof UnknownHostException) {
                ex = new NetErrorException(e, NO_CONNECT_ERROR);
            } else if (e instanceof JSONException || e instanceof JsonParseException) {
                ex = new NetErrorException(e, PARSE_ERROR);
            } else if (e instanceof SocketTimeoutException) {
                ex = new NetErrorException(e, SOCKET_TIMEOUT_ERROR);
            } else if (e instanceof ConnectException) {
                ex = new NetErrorException(e, CONNECT_EXCEPTION_ERROR);
            } else {
                // If e has a null message, the result has type OTHER and no exception, so its
                // getMessage gives the unknown-error text.
                ex = new NetErrorException(e.getMessage(), OTHER);
            }
        }
        // Reached only for null input.
        if (ex == null) {
            ex = new NetErrorException("网络开小差了，刷新试试", OTHER);
        }
        return ex;
    }
}
