/*
 * Gson target for the products of one match card: a title and the CommodityMatchBean list under
 * record.
 */
package top.dorlatec.edgefix.common.protocol.commodity.much;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Products of one match card.
 */
public class CommodityMatchPageBean implements Serializable {

    /**
     * Starts empty, so a card without record still returns an empty list from getRecord.
     */
    @SerializedName("record")
    public List<CommodityMatchBean> record = new ArrayList<>();
    @SerializedName("title")
    public String title;

    public List<CommodityMatchBean> getRecord() {
        return record;
    }

    public String getTitle() {
        return title;
    }
}
