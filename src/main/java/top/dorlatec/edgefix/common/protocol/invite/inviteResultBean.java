/*
 * Holds one page of invite records plus paging fields (more-pages flag, last id, page count,
 * number and size) and a picture URL.
 */
package top.dorlatec.edgefix.common.protocol.invite;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class inviteResultBean {
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("strategyPicUrl")
    public String strategyPicUrl;

    /**
     * The list starts out empty, so a newly built instance holds an empty list instead of null.
     */
    @SerializedName("record")
    public List<InviteBean> record = new ArrayList<>();

}
