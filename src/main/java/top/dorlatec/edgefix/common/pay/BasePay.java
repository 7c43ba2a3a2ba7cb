package top.dorlatec.edgefix.common.pay;

import android.app.Activity;

/**
 * 支付方式基类
 *
 */

public abstract class BasePay {

    /**
     * 支付
     *
     * @param activity
     * @param payInfo    支付信息
     * @param onPayCallBack
     */
    public abstract void Pay(Activity activity, String payInfo, OnPayCallBack onPayCallBack);

}
