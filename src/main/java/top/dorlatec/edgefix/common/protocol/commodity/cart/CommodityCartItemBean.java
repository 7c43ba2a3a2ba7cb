package top.dorlatec.edgefix.common.protocol.commodity.cart;

public class CommodityCartItemBean {
    public String cartItemId;           // 购物车条目ID

    public String productId;            // 商品ID

    public String productName;          // 商品名称

    public String productSkuId;         // 商品规格ID

    public String productSkuPicture;    // 商品规格图片

    public String skuPropertyName;      // 商品规格名称

    /**
     * Counts default to 0. Nothing here keeps productCount within skuStoreCount.
     */
    public int productCount;            // 商品件数

    /**
     * The price is text, so parse it before any arithmetic.
     */
    public String sellingPrice;         // 商品售价

    public int skuStoreCount;           // sku 商品库存

    public boolean isSelect;            // 是否选择
    /**
     * Both flags start false and are set independently, so an entry can be both selected and
     * deleted.
     */
    public boolean isDelete = false;    // 是否删除


}
