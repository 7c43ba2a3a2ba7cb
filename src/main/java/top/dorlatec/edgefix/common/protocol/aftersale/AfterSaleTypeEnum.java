package top.dorlatec.edgefix.common.protocol.aftersale;

/**
 * After-sale service type, in the codes AfterSaleTypeInfoAdapter.refreshData builds its rows by.
 */
public enum AfterSaleTypeEnum {

    TYPE_RETURN_MONEY(4), // 仅退款
    TYPE_RETURN_GOODS_AND_MONEY(1), // 退货退款
    TYPE_CHANGE_GOODS(2); // 换货

    private final int code;

    AfterSaleTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
