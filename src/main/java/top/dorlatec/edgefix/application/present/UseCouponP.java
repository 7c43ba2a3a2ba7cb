/*
 * Sends a coupon-use request built from the caller's parameter map and reports the outcome to a
 * UseCouponActivity view. The request goes through the API transformer, then the scheduler, then
 * the view's lifecycle binding. A failure goes to showError and a success goes to showData.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.UseCouponActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.CouponModel;

public class UseCouponP extends XPresent<UseCouponActivity> {
    /**
     * 使用优惠券
     */
    public void getUseCoupon(Map<String, Object> params) {
        Api.getGankService().getUseCoupon(params)
                .compose(XApi.<CouponModel>getApiTransformer())
                .compose(XApi.<CouponModel>getScheduler())
                .compose(getV().<CouponModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<CouponModel>() {

                    @Override
                    protected void onFail(NetError error) {
                        // The whole NetError goes to the view, not only its message as in some
                        // other presenters.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(CouponModel model) {
                        getV().showData(model);
                    }

                });
    }

}
