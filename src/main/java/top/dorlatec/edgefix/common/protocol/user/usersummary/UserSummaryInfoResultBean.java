/*
 * Wraps a user summary reply: a result code, a message, an error code, error text and an extra
 * string, plus three nested summaries for messages, orders and the shopping cart. Each field sits
 * behind a plain getter and setter, and none is checked or derived from another. A nested summary
 * left unset reads as null, so code reading one of its counts must check the holder first. The int
 * codes default to zero.
 */
package top.dorlatec.edgefix.common.protocol.user.usersummary;

public class UserSummaryInfoResultBean {
    private int result;
    private String msg;
    private UserMessageSummaryInfo userMessageSummaryInfo;
    /**
     * Named orderSummaryInfo rather than userOrderSummaryInfo, so its accessors are
     * getOrderSummaryInfo and setOrderSummaryInfo.
     */
    private UserOrderSummaryInfo orderSummaryInfo;
    private ShoppingCartSummaryInfo shoppingCartSummaryInfo;
    private int errorCode;

    private String errorMessage;

    private String extraValue;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUserMessageSummaryInfo(UserMessageSummaryInfo userMessageSummaryInfo) {
        this.userMessageSummaryInfo = userMessageSummaryInfo;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setOrderSummaryInfo(UserOrderSummaryInfo orderSummaryInfo) {
        this.orderSummaryInfo = orderSummaryInfo;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setShoppingCartSummaryInfo(ShoppingCartSummaryInfo shoppingCartSummaryInfo) {
        this.shoppingCartSummaryInfo = shoppingCartSummaryInfo;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public UserMessageSummaryInfo getUserMessageSummaryInfo() {
        return userMessageSummaryInfo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public UserOrderSummaryInfo getOrderSummaryInfo() {
        return orderSummaryInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public ShoppingCartSummaryInfo getShoppingCartSummaryInfo() {
        return shoppingCartSummaryInfo;
    }
}
