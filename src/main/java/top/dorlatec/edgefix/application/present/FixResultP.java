/*
 * Presenter for the fix success screen. It asks for the next service plan using the caller's
 * string parameters and shows either the returned NextServicePlan or the NetError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.FixSuccess;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.NextServicePlan;

public class FixResultP extends XPresent<FixSuccess> {

    public void getNextServicePlan(Map<String, String> map) {
        // The chain uses the same order as the other presenters here: API transformer, then
        // scheduler, then lifecycle binding. The plan is passed straight to showData.
        Api.getGankService().getNextServicePlan(map).compose(XApi.<NextServicePlan>getApiTransformer())
                .compose(XApi.<NextServicePlan>getScheduler())
                .compose(getV().<NextServicePlan>bindToLifecycle()).subscribe(new ApiSubscriber<NextServicePlan>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(NextServicePlan plan) {
                getV().showData(plan);
            }
        });
    }
}
