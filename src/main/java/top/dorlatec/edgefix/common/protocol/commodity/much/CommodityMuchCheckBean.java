/*
 * Pairs a list of SKU id and count entries with a single matchCardId. Both fields are private and
 * reached only through accessors, which store and return the same list reference unchanged.
 */
package top.dorlatec.edgefix.common.protocol.commodity.much;

import java.util.List;

public class CommodityMuchCheckBean {

    private List<CommodityMuchCheckListBean> skuList;

    private String matchCardId;

    public List<CommodityMuchCheckListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<CommodityMuchCheckListBean> skuList) {
        this.skuList = skuList;
    }

    public String getMatchCardId() {
        return matchCardId;
    }

    public void setMatchCardId(String matchCardId) {
        this.matchCardId = matchCardId;
    }
}
