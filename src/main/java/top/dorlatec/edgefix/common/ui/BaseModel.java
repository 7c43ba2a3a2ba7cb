package top.dorlatec.edgefix.common.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.network.ErrorCodeEnum;
import top.dorlatec.edgefix.common.network.IModel;

/**
 * Whole response envelope of the legacy interfaces: hasError, status and error sit beside the
 * payload, which each subclass declares as its own "data" field.
 */
public class BaseModel implements IModel, Serializable {

    @SerializedName("hasError")
    public boolean hasError;
    @SerializedName("status")
    public int status;
    @SerializedName("error")
    public Error error;

    public Error getError() {
        return error;
    }

    /**
     * A legacy reply may carry no payload at all, so an empty data field is not an error here.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Business errors reach the screens in onNext, which check hasError themselves.
     */
    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return error == null ? null : error.getMessage();
    }

    /**
     * Only the two login codes count, so they reach ApiSubscribers' login handling.
     */
    @Override
    public boolean isAuthError() {
        return hasError && (status == ErrorCodeEnum.HEAD_PARAM_BEAN_ACCESSTOKEN_IS_NULL.getCode()
                || status == ErrorCodeEnum.USER_IS_NOT_LOGIN.getCode());
    }

    public static class Error implements Serializable {
        @SerializedName("code")
        public int code;
        @SerializedName("message")
        public String message;

        public String getMessage() {
            return message;
        }
    }
}
