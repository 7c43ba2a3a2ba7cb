/*
 * Holds the cart goods count for the user summary; it reads zero until set.
 */
package top.dorlatec.edgefix.common.protocol.user.usersummary;

// 用户购物车信息
public class ShoppingCartSummaryInfo {
    // 购物车商品数量
    private int goodsCount;

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}
