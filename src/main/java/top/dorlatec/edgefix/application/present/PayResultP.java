/*
 * Presenter for the payment result screen that sends three independent requests through the shared
 * service from Api and hands each result to its own PayResultActivity display method. Every
 * request uses the same chain: the service call, the XApi response transformer, the XApi scheduler
 * transformer, then the view's lifecycle binding, and finally an ApiSubscriber. Failures from all
 * three go to the single showError, so the view cannot tell from that callback which request
 * failed. No state is kept here, so the methods can be called in any order and their results
 * arrive separately.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.order.PayResultActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.NextServicePlan;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;

public class PayResultP extends XPresent<PayResultActivity> {
    /**
     * Fetches the next service plan with the caller's string parameters and passes the
     * NextServicePlan to showData.
     */
    public void getNextServicePlan(Map<String, String> params) {
        // Transformers apply in the order written, so the lifecycle binding from getV() wraps a
        // stream that has already passed through the response and scheduler transformers.
        Api.getGankService()
                .getNextServicePlan(params)
                .compose(XApi.<NextServicePlan>getApiTransformer())
                .compose(XApi.<NextServicePlan>getScheduler())
                .compose(getV().<NextServicePlan>bindToLifecycle())
                .subscribe(new ApiSubscriber<NextServicePlan>() {

                    // ApiSubscriber delivers failures as a NetError, which is passed on to the
                    // view unchanged.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(NextServicePlan nextServicePlan) {
                        getV().showData(nextServicePlan);
                    }
                });
    }

    /**
     * Queries order completion data; its result goes to showDataQuery, not to showData, which the
     * service-plan request uses.
     */
    public void getQuery(Map<String, String> params) {
        Api.getGankService()
                .getQuery(params)
                .compose(XApi.<OrderFinishModel>getApiTransformer())
                .compose(XApi.<OrderFinishModel>getScheduler())
                .compose(getV().<OrderFinishModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderFinishModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderFinishModel data) {
                        getV().showDataQuery(data);
                    }
                });
    }

    /**
     * Unlike the other two methods, this one takes an Object-valued map to match the parameter
     * type of getShareDate; the ShareModel goes to showShareData.
     */
    public void getShare(Map<String, Object> params) {
        Api.getGankService()
                .getShareDate(params)
                .compose(XApi.<ShareModel>getApiTransformer())
                .compose(XApi.<ShareModel>getScheduler())
                .compose(getV().<ShareModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShareModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ShareModel data) {
                        getV().showShareData(data);
                    }
                });
    }
}
