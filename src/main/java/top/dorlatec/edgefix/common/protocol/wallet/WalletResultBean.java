/*
 * Gson target for one page of wallet records with the hasMore and lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of wallet records.
 */
public class WalletResultBean implements Serializable {

    @SerializedName("record")
    public List<WalletItemBean> record = new ArrayList<>();
    /**
     * Read from the hasMore key despite the Java name isHasMore.
     */
    @SerializedName("hasMore")
    public boolean isHasMore;
    @SerializedName("lastId")
    public String lastId;
}
