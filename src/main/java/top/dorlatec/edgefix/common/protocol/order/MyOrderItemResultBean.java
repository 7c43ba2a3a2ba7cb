/*
 * Gson target for one page of the user's orders with the hasMore and lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's orders.
 */
public class MyOrderItemResultBean implements Serializable {

    @SerializedName("record")
    public List<MyOrderItemBean> record = new ArrayList<>();
    /**
     * Read from the hasMore key despite the Java name isHasMore.
     */
    @SerializedName("hasMore")
    public boolean isHasMore;
    @SerializedName("lastId")
    public String lastId;
}
