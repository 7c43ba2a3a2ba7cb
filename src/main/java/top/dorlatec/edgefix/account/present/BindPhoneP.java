/*
 * Presenter for the phone-binding screen. Each public method sends the caller's map of form fields
 * to the user service, applies XApi's shared schedulers, ties the subscription to the activity's
 * lifecycle through bindToLifecycle, and hands the result back to StitchFixBindPhoneActivity.
 * Failures from both calls go to showError with the NetError message, so the view closes its
 * loading dialog whatever the outcome.
 */
package top.dorlatec.edgefix.account.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.account.ui.StitchFixBindPhoneActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class BindPhoneP extends XPresent<StitchFixBindPhoneActivity> {

    /**
     * Requests an SMS code; success goes to showDataSms, which starts the resend countdown on the
     * view.
     */
    public void getSmsCode(Map<String, String> map) {
        Api.getUserService().getSmsCode(map)
                .compose(XApi.<BaseResultBean>getSchedulers())
                .compose(getV().<BaseResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultBean resultBeans) {
                        getV().showDataSms(resultBeans);
                    }
                });
    }

    /**
     * Submits phone, code and account ids; the returned UserInfo goes to showData, which saves it
     * and picks the next screen.
     */
    public void getBindPhone(Map<String, String> map) {
        Api.getUserService().getBindPhone(map)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo resultBeans) {
                        getV().showData(resultBeans);
                    }
                });
    }
}
