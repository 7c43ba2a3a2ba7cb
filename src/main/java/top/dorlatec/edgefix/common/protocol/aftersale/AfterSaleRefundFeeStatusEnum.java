package top.dorlatec.edgefix.common.protocol.aftersale;

/**
 * Status of the returned shipping fee.
 */
public enum AfterSaleRefundFeeStatusEnum {

    STATUS_SUCCESS(1); // 已退运费

    private final int code;

    AfterSaleRefundFeeStatusEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
