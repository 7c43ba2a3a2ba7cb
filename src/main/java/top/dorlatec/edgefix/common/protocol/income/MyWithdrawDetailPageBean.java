/*
 * Gson target for one page of withdraw records, a MyWithdrawDetailBean list with the hasMore and
 * lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.income;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of withdraw records.
 */
public class MyWithdrawDetailPageBean implements Serializable {

    /**
     * Starts empty when record is absent.
     */
    @SerializedName("record")
    public List<MyWithdrawDetailBean> record = new ArrayList<>();
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
}
