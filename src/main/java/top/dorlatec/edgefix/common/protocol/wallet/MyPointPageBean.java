/*
 * Gson target for one page of asset records, an AssetsDataBean list with the hasMore and lastId
 * keys.
 */
package top.dorlatec.edgefix.common.protocol.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of asset records.
 */
public class MyPointPageBean implements Serializable {

    /**
     * Starts empty when record is absent.
     */
    @SerializedName("record")
    public List<AssetsDataBean> record = new ArrayList<>();
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
}
