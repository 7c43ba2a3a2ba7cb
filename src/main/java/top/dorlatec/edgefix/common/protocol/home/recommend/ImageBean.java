/*
 * Gson target holding the url of one image.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image.
 */
public class ImageBean implements Serializable {

    @SerializedName("url")
    public String url;
}
