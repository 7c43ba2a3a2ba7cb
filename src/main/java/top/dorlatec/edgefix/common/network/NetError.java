/*
 * Normalizes any throwable from a request into one IOException subtype carrying an ErrorCodeEnum
 * code and a message. handleError chooses the code from the exception's class, and getMessage
 * prefers a stored message, otherwise looking the text up by code.
 */
package top.dorlatec.edgefix.common.network;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * <p>
 * 网络请求异常处理
 */

public class NetError extends IOException {


    /**
     * Only a default; both constructors overwrite it.
     */
    private int type = ErrorCodeEnum.SYSTEM_UNKNOWN_ERROR.getCode();

    private Throwable exception;

    private String mErrorMessage;


    public NetError(String message, int code) {
        super(message);
        mErrorMessage = message;
        this.type = code;
    }

    /**
     * No message reaches super or mErrorMessage, so getMessage falls back to the code lookup.
     */
    public NetError(Throwable throwable, int code) {
        exception = throwable;
        this.type = code;
    }

    @Override
    public String getMessage() {
        if (!TextUtils.isEmpty(mErrorMessage)) {
            return mErrorMessage;
        }

        return ErrorCodeEnum.getEnumByMessage(type);
    }

    public int getType() {
        return type;
    }

    public static NetError handleError(Throwable e) {
        NetError ex = null;
        if (e != null) {
            if (e instanceof NetError) {
                // Copying keeps the code and stores the resolved message, so the copy reports the
                // same text.
                ex = new NetError(e.getMessage(), ((NetError) e).getType());
            } else if (e instanceof UnknownHostException) {
                ex = new NetError(e, ErrorCodeEnum.SYSTEM_UNKNOWN_ERROR.getCode());
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException) {
                ex = new NetError(e, ErrorCodeEnum.SYSTEM_SERVICE_BUSY.getCode());
            } else if (e instanceof SocketTimeoutException) {
                ex = new NetError(e, ErrorCodeEnum.REQUEST_HAD_EXPIRED.getCode());
            } else if (e instanceof ConnectException) {
                ex = new NetError(e, ErrorCodeEnum.SYSTEM_SERVICE_EXCEPTION.getCode());
            }
            else {
                // Unmatched exceptions keep their own message with code -2; if that message is
                // null, getMessage later yields the -2 text.
                ex = new NetError(e.getMessage(), ErrorCodeEnum.SYSTEM_UNKNOWN_ERROR.getCode());
            }
        }

        // Reached only when the input is null.
        if (ex == null) {
            ex = new NetError(ErrorCodeEnum.SYSTEM_UNKNOWN_ERROR.getMessage(), ErrorCodeEnum.SYSTEM_UNKNOWN_ERROR.getCode());
        }

        return ex;
    }
}
