/*
 * Gson target for one page of invited members, with the direct and indirect invite counts beside
 * the hasMore and lastId keys.
 */
package top.dorlatec.edgefix.common.protocol.income;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of invited members with the direct/indirect counts.
 */
public class MyInvitationPageBean implements Serializable {

    @SerializedName("record")
    public List<MyInvitationBean> record = new ArrayList<>();
    /**
     * Counts are primitives, so absent keys read as 0.
     */
    @SerializedName("directInviteCount")
    public int directInviteCount;
    @SerializedName("indirectInviteCount")
    public int indirectInviteCount;
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
}
