/*
 * Gson binds a selection response: "data" becomes SelectionList, a list of Option entries, each
 * with an int id, text and a selected flag. The class also declares four int id constants.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class SelectionModel extends BaseModel
{
    /**
     * The constants are ints, the same type as Option.id.
     */
    public static final int ID_WEEK        = 0;//0=week,1=1 month,2=3 month,3=custom
    public static final int ID_ONE_MONTH   = 1;
    public static final int ID_THREE_MONTH = 2;
    public static final int ID_CUSTOM      = 3;

    @SerializedName("data")
    public SelectionList selectionList;

    public static class SelectionList
    {
        /**
         * Has no initializer, so it is null when "options" is missing.
         */
        @SerializedName("options")
        public List<Option> options;
    }

    public static class Option
    {
        @SerializedName("id")
        public int id;

        @SerializedName("text")
        public String text;

        /**
         * Defaults to false when absent. Nothing here limits how many options can be selected at
         * once.
         */
        @SerializedName("selected")
        public boolean selected;
    }
}
