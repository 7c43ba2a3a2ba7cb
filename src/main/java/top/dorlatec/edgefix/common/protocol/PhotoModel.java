/*
 * Parsed whole as a BaseModel; the only payload is data.stylistImageUrl, which is null when the
 * key is missing.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Stylist photo of the user.
 */
public class PhotoModel extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("stylistImageUrl")
        public String stylistImageUrl;
    }
}
