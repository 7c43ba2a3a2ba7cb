/*
 * Fetches end-of-guide data for a RegisterEndActivity through the new gank service, sending an
 * empty parameter map. The chain applies the schedulers transformer and the view's lifecycle
 * binding. A failure passes only the error message to showError, and a success hands the
 * GuideEndBean to refreshData.
 */
package top.dorlatec.edgefix.application.present.register;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.HashMap;

import top.dorlatec.edgefix.application.ui.activity.register.RegisterEndActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.register.GuideEndBean;

public class RegisterEndP extends XPresent<RegisterEndActivity> {

    /**
     * 引导结束接口 Get
     */
    public void getGuideEndList() {
        HashMap<String, String> map = new HashMap<>();

        // The presenter caches nothing, so each call sends a new request.
        Api.getGankNewService().getGuideEnd(map)
                .compose(XApi.<GuideEndBean>getSchedulers())
                .compose(getV().<GuideEndBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<GuideEndBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(GuideEndBean entry) {
                        getV().refreshData(entry);
                    }
                });
    }



}
