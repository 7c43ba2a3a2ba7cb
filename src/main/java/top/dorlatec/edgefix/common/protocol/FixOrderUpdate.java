package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body of a fix order chunk update: the chunk and the options chosen in it.
 */
public class FixOrderUpdate implements Serializable {

    @SerializedName("orderId")
    public String orderId;
    @SerializedName("chunkCode")
    public String chunkCode;
    @SerializedName("optionCodeList")
    public List<optionCodeList> optionCodeList = new ArrayList<>();

    public static class optionCodeList implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
        @SerializedName("selected")
        public boolean selected;
    }
}
