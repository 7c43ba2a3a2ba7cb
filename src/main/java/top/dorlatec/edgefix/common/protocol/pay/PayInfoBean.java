/*
 * Holds the reply to a pay request as a mutable set of fields: result and error values, the order
 * identifiers, and the data a client needs to start payment, either as one parameter string or as
 * a nested PayInfoWeixinSignedBean. Each setter stores its argument unchanged and each getter
 * hands it back. The class does no checking and keeps no rule between fields.
 */
package top.dorlatec.edgefix.common.protocol.pay;

public class PayInfoBean {

	private int result;
	private String orderId;
	private String msg;
	private int payType;
	private String refreshMessage;
	private String errorMessage;
	private int errorCode;
	private String payOrderCode;
	private String extraValue;
	/**
	 * Kept as one opaque string; nothing here parses or splits it.
	 */
	private String aliPayOrderParamString;

	/**
	 * Nested object reference that stays null until setWeixinPaySignedData is called, so callers
	 * must check it before reading its fields.
	 */
	private PayInfoWeixinSignedBean weixinPaySignedData;

	public void setResult(int result) {
		this.result = result;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setRefreshMessage(String refreshMessage) {
		this.refreshMessage = refreshMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setPayOrderCode(String payOrderCode) {
		this.payOrderCode = payOrderCode;
	}

	public void setExtraValue(String extraValue) {
		this.extraValue = extraValue;
	}

	public void setAliPayOrderParamString(String aliPayOrderParamString) {
		this.aliPayOrderParamString = aliPayOrderParamString;
	}

	public int getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public int getPayType() {
		return payType;
	}

	public String getRefreshMessage() {
		return refreshMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getPayOrderCode() {
		return payOrderCode;
	}

	public String getExtraValue() {
		return extraValue;
	}

	public String getAliPayOrderParamString() {
		return aliPayOrderParamString;
	}


	public PayInfoWeixinSignedBean getWeixinPaySignedData() {
		return weixinPaySignedData;
	}

	public void setWeixinPaySignedData(PayInfoWeixinSignedBean weixinPaySignedData) {
		this.weixinPaySignedData = weixinPaySignedData;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
