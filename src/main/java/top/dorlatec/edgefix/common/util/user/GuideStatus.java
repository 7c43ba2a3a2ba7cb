/*
 * Guide-page states, each carrying an int code that getStatusType maps back to its constant.
 */
package top.dorlatec.edgefix.common.util.user;

public enum GuideStatus {
    COMLETED(0),//完成了引导页
    SELECT_SEX(4),
    REGISTER_GUIDE(5);//下引导页

    public int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    GuideStatus(int value) {
        this.value = value;
    }

    /**
     * Checks every constant in declaration order; a code with no match, such as 3, yields
     * COMLETED.
     */
    public static GuideStatus getStatusType(int value) {
        for (GuideStatus statusType : GuideStatus.values()) {
            if (statusType.getValue() == value) {
                return statusType;
            }
        }
        return GuideStatus.COMLETED;
    }
}
