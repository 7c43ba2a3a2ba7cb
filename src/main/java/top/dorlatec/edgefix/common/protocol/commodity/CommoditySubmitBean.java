/*
 * Carries SKU id and count pairs in two lists, plus a card id and a product type. The nested
 * OrderSubmit is Serializable too, so Java serialization can write the lists.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.io.Serializable;
import java.util.List;

public class CommoditySubmitBean implements Serializable {
    /* 全新检测检测包   */
    public List<OrderSubmit> orderSubmit;
    /* 回收产品 */
    public List<OrderSubmit> orderSubmits;
    /**
     * 回收后幸运卡的id
     */
    public String matchCardId;

    public static class OrderSubmit  implements Serializable{
        public String skuId;
        public int skuCount;
    }

    public int productType;
}
