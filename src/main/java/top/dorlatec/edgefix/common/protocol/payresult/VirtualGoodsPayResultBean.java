/*
 * Holds the result of paying for virtual goods: status and error values, the fee and times,
 * service-use counters, and four lists of granted items whose element types are the sibling beans
 * in this package. Each accessor passes values straight through. Every list field is null until
 * its setter runs, so readers must check for null as well as empty before iterating.
 */
package top.dorlatec.edgefix.common.protocol.payresult;

import java.util.List;

public class VirtualGoodsPayResultBean {

	/**
	 * Int flag with no constants here; an unset value reads as 0.
	 */
	private int containsServiceCard;
	/**
	 * addServiceTimes and remainServiceTimes are stored separately, and nothing here adds one to
	 * the other or keeps them consistent.
	 */
	private int addServiceTimes;
	private int remainServiceTimes;
	private String actualPayFee;
	private String payCompleteTime;
	private int result;
	private String msg;
	private int errorCode;
	private String errorMessage;
	private String extraValue;
	private String redeemTime;
	/**
	 * Field name kept as spelled, and its getter and setter use the same spelling, so renaming the
	 * field changes the bean property name.
	 */
	private String serviceCardExpirdTime;

	/**
	 * The setters store the caller's list reference and the getters return it without copying, so
	 * changes made through either side show up in this bean.
	 */
	private List<VirtualGoodsPayBeansBean> beans;
	private List<VirtualGoodsPayServiceCardBean> serviceCards;
	private List<VirtualGoodsPayCouponBean> coupons;
	private List<VirtualGoodsPayBalanceBean> balanceCards;
	/**
	 * Like the other status ints, these two default to 0 when not set.
	 */
	private int finishServiceFormStatus;
	private int payCardNumState;

	public int getAddServiceTimes() {
		return addServiceTimes;
	}

	public void setAddServiceTimes(int addServiceTimes) {
		this.addServiceTimes = addServiceTimes;
	}

	public int getRemainServiceTimes() {
		return remainServiceTimes;
	}

	public void setRemainServiceTimes(int remainServiceTimes) {
		this.remainServiceTimes = remainServiceTimes;
	}

	public String getActualPayFee() {
		return actualPayFee;
	}

	public void setActualPayFee(String actualPayFee) {
		this.actualPayFee = actualPayFee;
	}

	public String getPayCompleteTime() {
		return payCompleteTime;
	}

	public void setPayCompleteTime(String payCompleteTime) {
		this.payCompleteTime = payCompleteTime;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getExtraValue() {
		return extraValue;
	}

	public void setExtraValue(String extraValue) {
		this.extraValue = extraValue;
	}

	public List<VirtualGoodsPayServiceCardBean> getServiceCards() {
		return serviceCards;
	}

	/**
	 * Accepts null, which clears the list.
	 */
	public void setServiceCards(List<VirtualGoodsPayServiceCardBean> serviceCards) {
		this.serviceCards = serviceCards;
	}

	public List<VirtualGoodsPayCouponBean> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<VirtualGoodsPayCouponBean> coupons) {
		this.coupons = coupons;
	}

	public List<VirtualGoodsPayBalanceBean> getBalanceCards() {
		return balanceCards;
	}

	public void setBalanceCards(List<VirtualGoodsPayBalanceBean> balanceCards) {
		this.balanceCards = balanceCards;
	}

	public String getRedeemTime() {
		return redeemTime;
	}

	public void setRedeemTime(String redeemTime) {
		this.redeemTime = redeemTime;
	}

	public List<VirtualGoodsPayBeansBean> getBeans() {
		return beans;
	}

	public void setBeans(List<VirtualGoodsPayBeansBean> beans) {
		this.beans = beans;
	}

	public String getServiceCardExpirdTime() {
		return serviceCardExpirdTime;
	}

	public void setServiceCardExpirdTime(String serviceCardExpirdTime) {
		this.serviceCardExpirdTime = serviceCardExpirdTime;
	}

	public int getFinishServiceFormStatus() {
		return finishServiceFormStatus;
	}

	public void setFinishServiceFormStatus(int finishServiceFormStatus) {
		this.finishServiceFormStatus = finishServiceFormStatus;
	}

	public int getPayCardNumState() {
		return payCardNumState;
	}

	public void setPayCardNumState(int payCardNumState) {
		this.payCardNumState = payCardNumState;
	}

	public int getContainsServiceCard() {
		return containsServiceCard;
	}

	public void setContainsServiceCard(int containsServiceCard) {
		this.containsServiceCard = containsServiceCard;
	}
}
