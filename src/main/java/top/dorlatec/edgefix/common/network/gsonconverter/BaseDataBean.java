package top.dorlatec.edgefix.common.network.gsonconverter;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The response envelope the converter reads first; calls typed with it get the whole envelope.
 */
public class BaseDataBean implements Serializable {

    @SerializedName("hasError")
    public boolean hasError;
    @SerializedName("status")
    public int status;
    @SerializedName("error")
    public ErrorBean error;
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("data")
    public transient JsonElement data;

    /**
     * The error object's text, else the top-level errorMessage.
     */
    public String getMessage() {
        if (error != null && error.message != null) {
            return error.message;
        }
        return errorMessage;
    }

    public static class ErrorBean implements Serializable {
        @SerializedName("code")
        public int code;
        @SerializedName("message")
        public String message;
    }
}
