/*
 * Gson target for the home page: the list of IndexSectionsBean sections and the buyServiceCard
 * flag, both read through getters.
 */
package top.dorlatec.edgefix.common.protocol.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home page sections.
 */
public class HomeListResultBean implements Serializable {

    @SerializedName("indexSections")
    public List<IndexSectionsBean> indexSections = new ArrayList<>();
    /**
     * Primitive, so a reply without buyServiceCard reads as false.
     */
    @SerializedName("buyServiceCard")
    public boolean buyServiceCard;

    public List<IndexSectionsBean> getIndexSections() {
        return indexSections;
    }

    public boolean isBuyServiceCard() {
        return buyServiceCard;
    }
}
