/*
 * One page of addresses, holding paging fields and the records list, each under its annotated key.
 */
package top.dorlatec.edgefix.common.protocol.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressPageBean implements Serializable {

    @SerializedName("lastId")
    public String lastId;
    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("addressId")
    public String addressId;
    /**
     * Starts as an empty ArrayList, so it is non-null until something replaces it.
     */
    @SerializedName("record")
    public List<AddressBean> mAddListList = new ArrayList<>();

}
