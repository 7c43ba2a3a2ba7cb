/*
 * Gson target for one page of past fix orders with the hasMore and lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.myitem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of past fix orders.
 */
public class MyItemPastResultBean implements Serializable {

    @SerializedName("record")
    public List<MyItemPastListBean> record = new ArrayList<>();
    /**
     * Read from the hasMore key despite the Java name isHasMore.
     */
    @SerializedName("hasMore")
    public boolean isHasMore;
    @SerializedName("lastId")
    public String lastId;
}
