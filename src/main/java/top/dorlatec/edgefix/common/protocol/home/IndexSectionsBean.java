/*
 * Gson target for one home section: a style code, a Chinese and an English title, and its
 * IndexSectionItemsBean items, all read through getters.
 */
package top.dorlatec.edgefix.common.protocol.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One home section: style code, titles and items.
 */
public class IndexSectionsBean implements Serializable {

    @SerializedName("sectionStyleCode")
    public String sectionStyleCode;
    /**
     * Both titles are kept separately; nothing here picks one by locale.
     */
    @SerializedName("chineseTitle")
    public String chineseTitle;
    @SerializedName("englishTitle")
    public String englishTitle;
    /**
     * Starts empty, so getIndexSectionItems returns an empty list, not null, when the key is
     * absent.
     */
    @SerializedName("indexSectionItems")
    public List<IndexSectionItemsBean> indexSectionItems = new ArrayList<>();

    public String getSectionStyleCode() {
        return sectionStyleCode;
    }

    public String getChineseTitle() {
        return chineseTitle;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public List<IndexSectionItemsBean> getIndexSectionItems() {
        return indexSectionItems;
    }
}
