/*
 * Holds the outcome of a payment for one order: result and error values, order type and status
 * fields, pay time, actual fee and reward text. Each setter stores its argument unchanged and each
 * getter returns it, with no checks or links between fields. String fields read as null and int
 * fields as 0 until set, so a reader cannot tell a missing status from one sent as 0.
 */
package top.dorlatec.edgefix.common.protocol.payresult;

public class PayResultBean {

	private String reduceLongFee;
	private String msg;
	private int orderType;
	private String beansReward;
	/**
	 * Payment time is a plain string; no date format is parsed or enforced here.
	 */
	private String payTime;
	private String orderId;
	private int count;
	private String errorMessage;
	/**
	 * orderStatus and orderFinishStatus are separate ints that the class never cross-checks, so
	 * setting one leaves the other as it was.
	 */
	private int orderStatus;
	private int errorCode;
	private String extraValue;
	private int result;
	/**
	 * Kept as text, so any arithmetic on it needs parsing first.
	 */
	private String actualPayFee;
	private String payTip;
	private int orderFinishStatus;

	public void setReduceLongFee(String reduceLongFee) {
		this.reduceLongFee = reduceLongFee;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public void setBeansReward(String beansReward) {
		this.beansReward = beansReward;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setExtraValue(String extraValue) {
		this.extraValue = extraValue;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setActualPayFee(String actualPayFee) {
		this.actualPayFee = actualPayFee;
	}

	public void setPayTip(String payTip) {
		this.payTip = payTip;
	}

	public void setOrderFinishStatus(int orderFinishStatus) {
		this.orderFinishStatus = orderFinishStatus;
	}

	public String getReduceLongFee() {
		return reduceLongFee;
	}

	public String getMsg() {
		return msg;
	}

	public int getOrderType() {
		return orderType;
	}

	public String getBeansReward() {
		return beansReward;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getCount() {
		return count;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getExtraValue() {
		return extraValue;
	}

	public int getResult() {
		return result;
	}

	public String getActualPayFee() {
		return actualPayFee;
	}

	public String getPayTip() {
		return payTip;
	}

	public int getOrderFinishStatus() {
		return orderFinishStatus;
	}
}
