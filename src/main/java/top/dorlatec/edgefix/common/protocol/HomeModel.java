/*
 * Maps a home response: banner, feedback and image lists, a how-to-use entry, a price range entry
 * and a tip note with its type, all inside the data object. Every entry reuses one BannerList
 * shape of name, url and code. Unlike FixPlanModel, tipNoteType arrives here as a string.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class HomeModel extends BaseModel {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three lists start empty; mHowToUse and mPriceRange stay null when their keys are
         * missing.
         */
        @SerializedName("bannerList")
        public List<BannerList> mBannerListList = new ArrayList<>();
        /**
         * 反馈配置信息
         */
        @SerializedName("feedbackList")
        public List<BannerList> mFeedbackLists = new ArrayList<>();

        @SerializedName("imageList")
        public List<BannerList> mListImage = new ArrayList<>();
        /**
         * 示例配置信息
         */
        @SerializedName("howToUse")
        public BannerList mHowToUse;
        @SerializedName("priceRange")
        public BannerList mPriceRange;
        /**
         * 推荐语
         */
        @SerializedName("tipNote")
        public String tipNote;
        /**
         * 推荐语类型
         */
        @SerializedName("tipNoteType")
        public String tipNoteType;
    }

    /**
     * Shared by the lists and the single entries, so a key added here applies to all of them.
     */
    public static class BannerList {
        /**
         * 标题
         */
        @SerializedName("name")
        public String name;
        /**
         * 图片链接
         */
        @SerializedName("url")
        public String url;
        /**
         * 配置模块代码.
         */
        @SerializedName("code")
        public String code;
    }
}
