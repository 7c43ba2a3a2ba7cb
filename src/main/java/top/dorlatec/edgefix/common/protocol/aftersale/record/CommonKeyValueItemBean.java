/*
 * Gson target for one titled line of an after-sale record, carrying either text or a list of
 * MediaMapBean files.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.aftersale.MediaMapBean;

/**
 * One operation line: type 1 text content, 2 and 3 media.
 */
public class CommonKeyValueItemBean implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    @SerializedName("content")
    public String content;
    /**
     * Starts empty, so a text-only line without medias still gives an empty list.
     */
    @SerializedName("medias")
    public List<MediaMapBean> medias = new ArrayList<>();
}
