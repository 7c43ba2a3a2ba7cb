package top.dorlatec.edgefix.common.protocol.commodity.cart;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 维保卡结算信息
 */
public class CommodityCartSettleBean implements Serializable {
    /**
     * 购物车选中Id
     */
    public List<String> cartItemIdList;
}
