/*
 * Groups the images for the guide end page: five single images and one list of case images. Each
 * entry is a GuideEndListBean with a URL and a size, and any entry left unset stays null.
 */
package top.dorlatec.edgefix.common.protocol.register;

import java.util.List;

/**
 * 新手引导结束页
 */

public class GuideEndBean {

    /**
     * "fixBuyerImageUrl":一句话，见瘦图片
     */
    private GuideEndListBean fixBuyerImageUrl;
    /**
     * "fixImageUrl":一句话，巴巴eva图片
     */
    private GuideEndListBean fixImageUrl;
    /**
     * "fashionImageUrl":一句话，减龄图片
     */
    private GuideEndListBean fashionImageUrl;
    /**
     * "fixUserCases":列表，秀案例图片
     */
    private List<GuideEndListBean> fixUserCases;
    /**
     * The spelling goodQuanityFixImageUrl carries into its accessors, so any mapping by name must
     * use it exactly as written.
     */
    private GuideEndListBean goodQuanityFixImageUrl;
    /**
     * "yourFixTroubleImageUrl":轮播， 给你解决穿搭难题图片
     */
    private GuideEndListBean yourFixTroubleImageUrl;

    /**
     * The no-arg constructor leaves all six references null until the setters or a deserializer
     * fill them.
     */
    public GuideEndBean() {
    }

    public GuideEndListBean getGoodQuanityFixImageUrl() {
        return goodQuanityFixImageUrl;
    }

    public void setGoodQuanityFixImageUrl(GuideEndListBean goodQuanityFixImageUrl) {
        this.goodQuanityFixImageUrl = goodQuanityFixImageUrl;
    }

    public GuideEndListBean getFixBuyerImageUrl() {
        return fixBuyerImageUrl;
    }

    public void setFixBuyerImageUrl(GuideEndListBean fixBuyerImageUrl) {
        this.fixBuyerImageUrl = fixBuyerImageUrl;
    }

    public GuideEndListBean getFixImageUrl() {
        return fixImageUrl;
    }

    public void setFixImageUrl(GuideEndListBean fixImageUrl) {
        this.fixImageUrl = fixImageUrl;
    }

    public GuideEndListBean getFashionImageUrl() {
        return fashionImageUrl;
    }

    public void setFashionImageUrl(GuideEndListBean fashionImageUrl) {
        this.fashionImageUrl = fashionImageUrl;
    }

    /**
     * The list is returned by reference and is null when unset, so a caller should check for null
     * before iterating.
     */
    public List<GuideEndListBean> getFixUserCases() {
        return fixUserCases;
    }

    public void setFixUserCases(List<GuideEndListBean> fixUserCases) {
        this.fixUserCases = fixUserCases;
    }

    public GuideEndListBean getYourFixTroubleImageUrl() {
        return yourFixTroubleImageUrl;
    }

    public void setYourFixTroubleImageUrl(GuideEndListBean yourFixTroubleImageUrl) {
        this.yourFixTroubleImageUrl = yourFixTroubleImageUrl;
    }
}
