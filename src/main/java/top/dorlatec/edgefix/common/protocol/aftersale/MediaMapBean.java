package top.dorlatec.edgefix.common.protocol.aftersale;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One uploaded media file: its url and the key the server stores.
 */
public class MediaMapBean implements Serializable {

    @SerializedName("url")
    public String url;
    @SerializedName("mediaKey")
    public String mediaKey;
}
