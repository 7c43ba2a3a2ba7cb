/*
 * Wraps the "record" array of gift cards; the list starts empty, so a missing key yields an empty
 * list, not null.
 */
package top.dorlatec.edgefix.common.protocol.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼品卡
 */
public class GiftCardResutBean implements Serializable {

    @SerializedName("record")
    public List<GiftCardBean> cardList = new ArrayList<>();

}
