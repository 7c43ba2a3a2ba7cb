/*
 * Gson target for one past fix order: its item id, image url, label and reserve status, with its
 * PastChildrenBean items under list.
 */
package top.dorlatec.edgefix.common.protocol.myitem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One past fix order and its items.
 */
public class MyItemPastListBean implements Serializable {

    @SerializedName("itemId")
    public String itemId;
    @SerializedName("itemImageUrl")
    public String itemImageUrl;
    @SerializedName("label")
    public String label;
    @SerializedName("reserveStatus")
    public int reserveStatus;
    /**
     * Starts empty when list is absent.
     */
    @SerializedName("list")
    public List<PastChildrenBean> list = new ArrayList<>();
}
