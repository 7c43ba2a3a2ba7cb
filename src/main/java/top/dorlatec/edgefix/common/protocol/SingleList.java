/*
 * Maps a response whose data object holds an options array; each Option carries display text, a
 * numeric id and a selected flag.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class SingleList extends BaseModel {

    /**
     * Null when the response lacks data, and options inside it has no initializer either.
     */
    @SerializedName("data")
    public ItemList items;

    public static class ItemList{
        @SerializedName("options")
        public List<Option> options;
    }

    public static class Option{
        @SerializedName("text")
        public String text;
        @SerializedName("id")
        public int optionId;
        @SerializedName("selected")
        public boolean selected;
    }
}
