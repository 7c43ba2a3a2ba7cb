/*
 * Gson target for one page of user addresses, with its record, hasMore and lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's addresses.
 */
public class UserAddressPageBean implements Serializable {

    /**
     * Starts empty, so a reply without record gives an empty list.
     */
    @SerializedName("record")
    public List<AddressBean> record = new ArrayList<>();
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
}
