/*
 * Requests service-card data for MyCardActivity through Api.getGankService's getUserServicecard,
 * composing the stream with XApi.getApiTransformer, XApi.getScheduler and the view's
 * bindToLifecycle. The ApiSubscriber hands the ServiceCardModel to showData or the NetError to
 * showError through getV().
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.MyCardActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;

public class MyCardP extends XPresent<MyCardActivity> {
    /**
     * Nothing is cached, so each call sends a fresh request and a later reply calls showData
     * again.
     */
    public void getUserServicecard(Map<String, String> map) {
        Api.getGankService()
                .getUserServicecard(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<ServiceCardModel>getScheduler())
                .compose(getV().<ServiceCardModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ServiceCardModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ServiceCardModel data) {
                        getV().showData(data);
                    }

                });
    }

}
