/*
 * Gson target for one page of income records, a WalletConsumeRecordBean list with the hasMore and
 * lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.income;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the income breakdown.
 */
public class MyEarningsDetailPageBean implements Serializable {

    /**
     * Starts empty when record is absent.
     */
    @SerializedName("record")
    public List<WalletConsumeRecordBean> record = new ArrayList<>();
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
}
