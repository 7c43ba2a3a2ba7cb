/*
 * A paged list of user gift cards with page counters, hasMore and lastId; it has no total count
 * field.
 */
package top.dorlatec.edgefix.common.protocol.gift;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 当前用户使用列表bean
 */

public class UserGiftCardResultBean {

    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("lastId")
    public String lastId;
    /**
     * Starts empty, so an absent "record" key gives an empty list.
     */
    @SerializedName("record")
    public List<UserGiftCardBean> serviceCardList = new ArrayList<>();
}
