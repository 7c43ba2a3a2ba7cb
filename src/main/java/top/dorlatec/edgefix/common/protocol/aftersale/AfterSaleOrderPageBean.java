/*
 * Gson target for one page of after-sale orders, with its record, hasMore and lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.aftersale;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of after-sale orders.
 */
public class AfterSaleOrderPageBean implements Serializable {

    /**
     * Starts empty, so a reply without record gives an empty list.
     */
    @SerializedName("record")
    public List<AfterSaleOrderBean> record = new ArrayList<>();
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
}
