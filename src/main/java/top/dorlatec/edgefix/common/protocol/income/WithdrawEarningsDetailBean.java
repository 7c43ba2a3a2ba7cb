/*
 * Carries what a withdrawal screen needs: the withdrawable balance, the user's nickname and
 * picture, whether a withdrawal account is bound, and the minimum and maximum withdrawal amounts.
 * It only stores values through getters and setters and enforces no range between them.
 */
package top.dorlatec.edgefix.common.protocol.income;

public class WithdrawEarningsDetailBean {

    /**
     * availableReward : 2984.00
     * nickName : 123456
     * headPic :
     * bindWithdrawAccount : false
     * withdrawMinAmount : 0
     * withdrawMaxAmount : null
     */

    private String availableReward;
    private String nickName;
    private String headPic;
    /**
     * This is a primitive boolean, so an omitted flag reads as false, the same as not bound.
     */
    private boolean bindWithdrawAccount;
    private String withdrawMinAmount;
    /**
     * The limits are held as text. The sample shows a null maximum, which this String field keeps
     * as null, so callers must check for null before parsing.
     */
    private String withdrawMaxAmount;

    public String getAvailableReward() {
        return availableReward;
    }

    public void setAvailableReward(String availableReward) {
        this.availableReward = availableReward;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public boolean getBindWithdrawAccount() {
        return bindWithdrawAccount;
    }

    public void setBindWithdrawAccount(boolean bindWithdrawAccount) {
        this.bindWithdrawAccount = bindWithdrawAccount;
    }

    public String getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public void setWithdrawMinAmount(String withdrawMinAmount) {
        this.withdrawMinAmount = withdrawMinAmount;
    }

    public String getWithdrawMaxAmount() {
        return withdrawMaxAmount;
    }

    public void setWithdrawMaxAmount(String withdrawMaxAmount) {
        this.withdrawMaxAmount = withdrawMaxAmount;
    }
}
