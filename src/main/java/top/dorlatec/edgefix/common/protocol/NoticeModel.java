/*
 * Holds no fields itself and is not a BaseModel; only the nested NoticeList bean carries a line's
 * content.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Lines scrolled by the lottery banner.
 */
public class NoticeModel implements Serializable {

    public static class NoticeList implements Serializable {
        @SerializedName("content")
        public String content;
    }
}
