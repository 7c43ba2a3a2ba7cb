/*
 * Parsed from the whole envelope as a BaseModel. The entries come from data.introductionList into
 * mIntroductionListList, each with code, name and url strings. An absent list key leaves an empty
 * list, and a reply without data leaves getData returning null.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Service introduction entries.
 */
public class IntroductionModel extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("introductionList")
        public List<IntroductionList> mIntroductionListList = new ArrayList<>();
    }

    public static class IntroductionList implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
    }
}
