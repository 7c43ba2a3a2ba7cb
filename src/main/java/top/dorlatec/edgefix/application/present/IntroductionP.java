/*
 * Fetches introduction content and service-time data for ServiceIntroductionActivity. Each method
 * builds one request from Api.getGankService. It composes that request with
 * XApi.getApiTransformer, XApi.getScheduler and the view's bindToLifecycle, in that order, and
 * subscribes an ApiSubscriber whose callbacks hand the reply or NetError back through getV().
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.ServiceIntroductionActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.IntroductionModel;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;

public class IntroductionP extends XPresent<ServiceIntroductionActivity> {
    /**
     * This call is independent of getSericaTimes because the presenter keeps no state. The two
     * requests may run in either order or at the same time, and their replies arrive separately.
     */
    public void getIntroduction(Map<String, String> map) {
        Api.getGankService()
                .getIntroduction(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<IntroductionModel>getScheduler())
                .compose(getV().<IntroductionModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<IntroductionModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(IntroductionModel data) {
                        getV().showData(data);
                    }

                });
    }


    /**
     * Replies go to showDataTimes rather than showData, so the view can tell them apart from
     * introduction results. Failures from both methods reach the same showError.
     */
    public void getSericaTimes(Map<String, String> map) {
        Api.getGankService()
                .getSericaTimes(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<ServiceTimesModel>getScheduler())
                .compose(getV().<ServiceTimesModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ServiceTimesModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ServiceTimesModel data) {
                        getV().showDataTimes(data);
                    }

                });
    }

}
