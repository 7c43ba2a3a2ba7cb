/*
 * Serializable group of choices under one upper biz id: an int type code, the upper id, a design
 * id and a list of ProductCommonSubmitBean entries. ProductSubmitBean holds a list of these as its
 * categories, giving a three-level order, group, item structure.
 */
package top.dorlatec.edgefix.common.protocol.submit.product;

import java.io.Serializable;
import java.util.List;

public class ProductModelSubmitBean implements Serializable {
    private int bizType;                // 商品种类
    private String upperBizId;
    private List<ProductCommonSubmitBean> userChooses;  // DIY配件列表
    private String userExclusiveDesignId;

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setUpperBizId(String upperBizId) {
        this.upperBizId = upperBizId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getUpperBizId() {
        return upperBizId;
    }

    public List<ProductCommonSubmitBean> getUserChooses() {
        return userChooses;
    }

    /**
     * Stores the passed list reference itself, so entries added to it afterwards become part of
     * this group.
     */
    public void setUserChooses(List<ProductCommonSubmitBean> userChooses) {
        this.userChooses = userChooses;
    }

    public String getUserExclusiveDesignId() {
        return userExclusiveDesignId;
    }

    public void setUserExclusiveDesignId(String userExclusiveDesignId) {
        this.userExclusiveDesignId = userExclusiveDesignId;
    }
}
