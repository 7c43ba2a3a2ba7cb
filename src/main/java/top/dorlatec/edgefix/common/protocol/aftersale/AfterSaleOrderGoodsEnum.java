package top.dorlatec.edgefix.common.protocol.aftersale;

/**
 * Goods handling status of an after-sale order.
 */
public enum AfterSaleOrderGoodsEnum {

    STATUS_GOOD_WAIT_SEND(1), // 待用户寄件
    STATUS_GOOD_WAIT_TERRACE_COLLECT(2), // 待平台收货
    STATUS_GOOD_WAIT_TERRACE_SEND(3), // 待平台发货
    STATUS_GOOD_WAIT_USER_CHANGE(4), // 待用户收货
    STATUS_COMPLETE(5); // 已完成

    private final int code;

    AfterSaleOrderGoodsEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
