/*
 * Presenter for the history activity. It fetches a HistoryModel for the caller's string parameters
 * and hands either the model or the NetError to the activity.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.HistoryActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.HistoryModel;

public class HistoryP extends XPresent<HistoryActivity> {

    public void getHistory(Map<String, String> map) {
        // Applies the API transformer, then the scheduler, then the lifecycle binding before
        // subscribing. Success goes to showData.
        Api.getGankService().getHistory(map).compose(XApi.<HistoryModel>getApiTransformer()).compose(XApi.<HistoryModel>getScheduler())
                .compose(getV().<HistoryModel>bindToLifecycle()).subscribe(new ApiSubscriber<HistoryModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(HistoryModel data) {
                getV().showData(data);
            }
        });


    }
}
