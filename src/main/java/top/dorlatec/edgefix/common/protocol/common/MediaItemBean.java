/*
 * Gson target for one uploaded media file: its url and the mediaKey the server stores.
 */
package top.dorlatec.edgefix.common.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One uploaded media file.
 */
public class MediaItemBean implements Serializable {

    @SerializedName("url")
    public String url;
    @SerializedName("mediaKey")
    public String mediaKey;
}
