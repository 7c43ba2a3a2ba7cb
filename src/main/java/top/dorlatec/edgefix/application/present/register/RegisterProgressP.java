/*
 * Drives the registration progress screen by loading the guide list, reporting the guide as
 * finished and logging the user out, each through one request whose outcome goes to the attached
 * activity. Every request runs through the XApi scheduler transformer and is tied to the
 * activity's lifecycle. Failures reach showError with the NetError message, and successes reach a
 * view method chosen per request. Nothing is shared between the three calls, so no call order is
 * required.
 */
package top.dorlatec.edgefix.application.present.register;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.HashMap;

import top.dorlatec.edgefix.application.ui.activity.register.RegisterProgressActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.network.gsonconverter.BaseDataBean;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.register.GuideBean;

public class RegisterProgressP extends XPresent<RegisterProgressActivity> {
    public void getGuideList(){
        // The request is sent with an empty parameter map, and the whole GuideBean is handed to
        // setGuldeData without being inspected here.
        HashMap<String, String> toMap = new HashMap<>();
        Api.getGankNewService().getGuideList(toMap)
                .compose(XApi.<GuideBean>getSchedulers())
                .compose(getV().<GuideBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<GuideBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(GuideBean guideBean) {
                        getV().setGuldeData(guideBean);
                    }
                });
    }

    public void getGuideFinish(){
        HashMap<String, String> toMap = new HashMap<>();
        Api.getGankNewService().getGuideFinish(toMap)
                .compose(XApi.<BaseDataBean>getSchedulers())
                .compose(getV().<BaseDataBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseDataBean>() {
                    // The response body is ignored, so any successful response alone triggers
                    // guideFinish on the activity.
                    @Override
                    public void onNext(BaseDataBean result) {
                        getV().guideFinish();
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                });
    }

    public void getLoginout(){
        HashMap<String, String> toMap = new HashMap<>();
        // This is the same empty-map logout call that ChooseSexP makes, and the activity receives
        // the raw BaseResultBean to act on.
        Api.getWestyleUserService().getLoginout(toMap)
                .compose(XApi.<BaseResultBean>getSchedulers())
                .compose(getV().<BaseResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        getV().getLoginout(baseResultBean);
                    }
                });
    }
}
