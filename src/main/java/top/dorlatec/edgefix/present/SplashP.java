/*
 * Presenter for SplashActivity that requests a report with the caller's query map and routes the
 * outcome back to the activity: a failure passes the error message to showError, and each UserInfo
 * emitted is passed to showDataSms.
 */
package top.dorlatec.edgefix.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.ui.SplashActivity;

public class SplashP extends XPresent<SplashActivity> {
    public void getReport(Map<String,String> map) {
        // getV must return the attached activity when this runs, because its lifecycle binding is
        // composed into the stream before subscribing.
        Api.getWestyleUserService().getReport(map)
                .compose(XApi.getSchedulers())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        getV().showDataSms(userInfo);
                    }
                });
    }
}
