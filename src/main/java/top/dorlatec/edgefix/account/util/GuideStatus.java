/*
 * Maps integer guide-step codes to enum constants, each of which carries a public, settable value.
 */
package top.dorlatec.edgefix.account.util;

/**
* guide status
*/
public enum GuideStatus {
    COMLETED(0),//Completed
    SELECT_SEX(4),//Select gender
    REGISTER_GUIDE(5);//Register from the guide

    public int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    private GuideStatus(int value) {
        this.value = value;
    }

    /**
     * Compares each constant's current value with the code. For example, 5 gives REGISTER_GUIDE,
     * and an unmatched code such as 3 falls back to COMLETED.
     */
    public static GuideStatus getStatusType(int value) {
        for (GuideStatus statusType : GuideStatus.values()) {
            if (statusType.value == value) {
                return statusType;
            }
        }
        return COMLETED;
    }
}
