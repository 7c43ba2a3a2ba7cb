/*
 * Supplies NewHomeFragment with home data and service-time data through two independent requests
 * on Api.getGankService. Each request is composed with XApi.getApiTransformer, XApi.getScheduler
 * and the fragment's bindToLifecycle. Its ApiSubscriber forwards the reply or a NetError to the
 * fragment via getV().
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.NewHomeFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.HomeModel;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;

/**
 * 作用：新首页
 */
public class NewHomeP extends XPresent<NewHomeFragment> {

    /**
     * The HomeModel reply goes to showData. The two methods share no state and may be called in
     * any order.
     */
    public void getHome(Map<String, String> map) {
        Api.getGankService()
                .getHome(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<HomeModel>getScheduler())
                .compose(getV().<HomeModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HomeModel data) {
                        getV().showData(data);
                    }

                });
    }

    /**
     * Issues the same getSericaTimes call as IntroductionP and delivers the ServiceTimesModel to a
     * showDataTimes method, here on the fragment. Failures from both methods share showError.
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
