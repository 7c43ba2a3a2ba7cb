/*
 * Sends OrderDetailsActivity's four requests on Api.getGankService, each composed first with
 * XApi.getApiTransformer and XApi.getScheduler. Three of the replies are OrderFinishModel, yet
 * each goes to a different view method, so the callback rather than the type identifies the
 * request. Lifecycle binding differs by method: two chains end only at ActivityEvent.DESTROY,
 * while getAllReturn and getOrderFinish use bindToLifecycle. Every failure goes to the same
 * showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.order.OrderDetailsActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class OrderDetailsP extends XPresent<OrderDetailsActivity> {

    /**
     * RxLifecycle's bindToLifecycle ends the stream at the event opposite to the one at which it
     * was subscribed. For example, a call made while the activity is resumed is dropped at
     * onPause, and showDataReturn is then not called.
     */
    public void getAllReturn(Map<String, String> map) {
        Api.getGankService()
                .getAllReturn(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<OrderFinishModel>getScheduler())
                .compose(getV().<OrderFinishModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderFinishModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderFinishModel data) {
                        getV().showDataReturn(data);
                    }

                });
    }


    /**
     * This chain and getOrderCancel are bound until the activity is destroyed, so their callbacks
     * do not run after the activity is gone, and a pause does not cut the payment query short.
     */
    public void getQuery(Map<String, String> map) {
        Api.getGankService()
                .getQuery(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<OrderFinishModel>getScheduler())
                .compose(getV().<OrderFinishModel>bindUntilEvent(ActivityEvent.DESTROY))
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
     * The BaseModel reply goes to showDataCancel. Failures go to the same showError as every
     * method here, which receives only the NetError and nothing about which request failed.
     */
    public void getOrderCancel(Map<String, String> map) {
        Api.getGankService()
                .getOrderCancel(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        getV().showDataCancel(data);
                    }

                });
    }
    /**
     * Calls the service's getOrderFinishV2, and its OrderFinishModel reply goes to the plain
     * showData. Because it uses bindToLifecycle, a pause can cut it short, which would not happen
     * to getQuery.
     */
    public void getOrderFinish(Map<String, String> map) {
        Api.getGankService()
                .getOrderFinishV2(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<OrderFinishModel>getScheduler())
                .compose(getV().<OrderFinishModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderFinishModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderFinishModel data) {
                        getV().showData(data);
                    }

                });
    }


}
