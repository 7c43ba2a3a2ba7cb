/*
 * Presenter for the contact screen with a single request. It sends the caller's string map to the
 * help endpoint and forwards the BaseModel reply, or the NetError, to the activity.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.ContactActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class ContactP extends XPresent<ContactActivity> {

    public void getHelp(Map<String, String> map) {
        // The transformers apply in this order: the API transformer, then the scheduler, then the
        // activity's lifecycle binding, and only after that does the subscription start.
        Api.getGankService().getHelp(map).compose(XApi.<BaseModel>getApiTransformer()).compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle()).subscribe(new ApiSubscriber<BaseModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(BaseModel data) {
                getV().showData(data);
            }
        });


    }
}
