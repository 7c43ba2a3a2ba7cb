/*
 * Presenter for UpdateSKUActivity that queries SKU data through the shared Api service. The
 * request passes through the XApi response transformer, the XApi scheduler and the activity's
 * lifecycle binding. An ApiSubscriber then delivers the SKUModel to showData or a NetError to
 * showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.order.UpdateSKUActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.SKUModel;

public class UpdateSkuP extends XPresent<UpdateSKUActivity> {
    /**
     * Takes string parameters and starts a new request on each call; the presenter keeps no result
     * between calls.
     */
    public void getSkuQuery(Map<String, String> params) {
        Api.getGankService()
                .getSkuQuery(params)
                .compose(XApi.<SKUModel>getApiTransformer())
                .compose(XApi.<SKUModel>getScheduler())
                .compose(getV().<SKUModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<SKUModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(SKUModel data) {
                        getV().showData(data);
                    }
                });
    }
}
