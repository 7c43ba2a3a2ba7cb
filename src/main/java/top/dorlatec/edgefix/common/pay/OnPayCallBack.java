package top.dorlatec.edgefix.common.pay;

/**
 * 支付回调
 * <p>
 */

public interface OnPayCallBack {
    /**
     * 支付成功
     *
     * @param resultInfo
     */
    void onPaySuccess(String resultInfo);

    /**
     * 支付失败
     */
    void onPayFailed();
}
