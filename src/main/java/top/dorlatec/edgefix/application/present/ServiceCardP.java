/*
 * Presenter for ServiceCardActivity with a single request that loads service card data from the
 * shared Api service. The response passes through the XApi response transformer and scheduler and
 * the activity's lifecycle binding. ApiSubscriber then delivers the ServiceCardModel to showData
 * or a NetError to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.buy.ServiceCardActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;

public class ServiceCardP extends XPresent<ServiceCardActivity> {
    /**
     * Takes string-valued parameters; each call starts a new subscription and keeps no reference
     * to it, so repeated calls each deliver their own result to showData.
     */
    public void getServicecard(Map<String, String> params) {
        Api.getGankService()
                .getServicecard(params)
                .compose(XApi.<ServiceCardModel>getApiTransformer())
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
