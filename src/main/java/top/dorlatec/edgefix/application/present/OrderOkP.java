/*
 * Sends two requests for OrderOkActivity on Api.getGankService, each composed with
 * XApi.getApiTransformer, XApi.getScheduler and the view's bindToLifecycle. Replies go to separate
 * view methods, failures from both go to showError, and no state is kept between calls.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.OrderOkActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.OrderMakeModel;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;

public class OrderOkP extends XPresent<OrderOkActivity> {
    /**
     * Makes the same service call as MatchP.getOrderMark, but here the OrderMakeModel reply goes
     * to showData instead of showDataNow.
     */
    public void getOrderMark(Map<String, String> map) {
        Api.getGankService()
                .getOrderMark(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<OrderMakeModel>getScheduler())
                .compose(getV().<OrderMakeModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderMakeModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderMakeModel data) {
                        getV().showData(data);
                    }

                });
    }

    /**
     * The submit reply is typed as ServiceTimesModel, the same type that getSericaTimes returns
     * elsewhere, and is delivered to showDataTimes.
     */
    public void getOrderSubmit(Map<String, String> map) {
        Api.getGankService()
                .getOrderSubmit(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<ServiceTimesModel>getScheduler())
                .compose(getV().<ServiceTimesModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ServiceTimesModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ServiceTimesModel data) {
                        getV().showDataTimes(data);
                    }

                });
    }
}
