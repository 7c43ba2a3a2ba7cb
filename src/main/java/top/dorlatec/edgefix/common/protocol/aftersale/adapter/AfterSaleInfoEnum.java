/*
 * Fixed set of after-sale entry kinds, each pairing an int code from 1 to 10 with a display text,
 * plus a linear lookup from code back to constant.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.adapter;

public enum AfterSaleInfoEnum {
    AFTER_INFO_GOOD_STATUS(1,"货物状态"),
    AFTER_INFO_RETURN_REASON(2,"退款原因"),
    AFTER_INFO_APPLY_COUNT(3,"申请数量"),
    AFTER_INFO_RETURN_COUNT(4,"退款数量"),
    AFTER_INFO_RETURN_MONEY(5,"退款金额"),
    AFTER_INFO_RETURN_CHOOSE_TYPE(6,"选择退款方式"),
    AFTER_INFO_CHANGE_GOOD(7,"换货商品"),
    AFTER_INFO_CHANGE_GOOD_REASON(8,"换货原因"),
    AFTER_INFO_GIVE_ADDRESS(9,"收获地址"),
    AFTER_INFO_RETURN_GOODS_REASON(10,"退货原因");

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    /**
     * Constants are single shared instances, so changing a code here changes it for every user and
     * for later getEnumByCode lookups.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    AfterSaleInfoEnum (int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose current code
     * matches, so 5 gives AFTER_INFO_RETURN_MONEY. Any unmatched code, such as 0 or 11, falls back
     * to AFTER_INFO_GOOD_STATUS, so that result does not prove the input was 1.
     */
    public static AfterSaleInfoEnum getEnumByCode(int code){
        for (AfterSaleInfoEnum asie : AfterSaleInfoEnum.values()){
            if (code == asie.getCode()){
                return asie;
            }
        }

        return AFTER_INFO_GOOD_STATUS;
    }
}
