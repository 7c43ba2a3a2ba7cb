/*
 * Presenter for the detail activity. It fetches a DetailModel for the given string parameters and
 * passes either the model or the NetError back to the activity.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.DetailActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.DetailModel;

public class DetailP extends XPresent<DetailActivity> {

    public void getDetailList(Map<String, String> map) {
        // The chain order is API transformer, then scheduler, then lifecycle binding. The
        // subscriber's parameter is named addressModel, but it holds the DetailModel.
        Api.getGankService().getDetailList(map).compose(XApi.<DetailModel>getApiTransformer()).compose(XApi.<DetailModel>getScheduler())
                .compose(getV().<DetailModel>bindToLifecycle()).subscribe(new ApiSubscriber<DetailModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(DetailModel addressModel) {
                getV().showData(addressModel);
            }
        });


    }
}
