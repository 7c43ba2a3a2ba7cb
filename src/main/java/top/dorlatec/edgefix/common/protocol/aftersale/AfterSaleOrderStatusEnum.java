package top.dorlatec.edgefix.common.protocol.aftersale;

/**
 * Audit status of an after-sale order.
 */
public enum AfterSaleOrderStatusEnum {

    STATUS_WAIT(1), // 待审核
    STATUS_PASS(2), // 审核通过
    STATUS_MANAGER_CANCEL(3); // 已取消

    private final int code;

    AfterSaleOrderStatusEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
