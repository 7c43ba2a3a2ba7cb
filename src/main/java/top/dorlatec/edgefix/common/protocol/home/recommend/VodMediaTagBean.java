/*
 * Gson target holding the name of one video tag under tagName.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tag of a video.
 */
public class VodMediaTagBean implements Serializable {

    @SerializedName("tagName")
    public String tagName;
}
