package top.dorlatec.edgefix.common.protocol.aftersale;

/**
 * After-sale service type.
 */
public enum AfterSaleTypeEnum {

    TYPE_RETURN_MONEY(1), // 仅退款
    TYPE_RETURN_GOODS_AND_MONEY(2), // 退货退款
    TYPE_CHANGE_GOODS(3); // 换货

    private final int code;

    AfterSaleTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
