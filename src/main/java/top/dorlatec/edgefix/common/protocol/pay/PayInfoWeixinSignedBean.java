/*
 * Carries the signed values a client passes on to start a payment, such as app and partner ids, a
 * prepay id, nonce, timestamp, signature and the URLs used for code or web payment. It is a plain
 * holder: values are stored and returned as given, and no signing or checking happens here.
 */
package top.dorlatec.edgefix.common.protocol.pay;

public class PayInfoWeixinSignedBean {

	private String packageValue;
	private String codePayUrl;
	private String appid;
	private String sign;
	private String signType;
	private String partnerId;
	private String prepayId;
	private String mwebUrl;
	/**
	 * The only numeric field; unlike the others it reads as 0 rather than null when never set.
	 */
	private int tradeType;
	private String nonceStr;
	/**
	 * Held as text, not as a number, so this class enforces no unit or format.
	 */
	private String timestamp;

	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}

	public void setCodePayUrl(String codePayUrl) {
		this.codePayUrl = codePayUrl;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public void setMwebUrl(String mwebUrl) {
		this.mwebUrl = mwebUrl;
	}

	public void setTradeType(int tradeType) {
		this.tradeType = tradeType;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public String getCodePayUrl() {
		return codePayUrl;
	}

	public String getAppid() {
		return appid;
	}

	public String getSign() {
		return sign;
	}

	public String getSignType() {
		return signType;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getMwebUrl() {
		return mwebUrl;
	}

	public int getTradeType() {
		return tradeType;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public String getTimestamp() {
		return timestamp;
	}
}
