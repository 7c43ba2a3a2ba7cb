package top.dorlatec.edgefix.common.protocol.register.meta;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One meta data option (text shown, value sent).
 */
public class MetaDataBean implements Serializable {

    @SerializedName("text")
    public String text;
    @SerializedName("value")
    public String value;
    @SerializedName("isSelected")
    public boolean isSelected;
}
