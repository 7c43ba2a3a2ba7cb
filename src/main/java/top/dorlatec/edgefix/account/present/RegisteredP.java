/*
 * Presenter for the registration screen that sends two requests from a map of form fields: one
 * registers an account and one asks for an SMS code. Each call goes from Api.getGankService()
 * through XApi's API transformer and scheduler, then through the view's lifecycle binding, before
 * ApiSubscriber reports back to the attached StitchFixRegistered. Failures from both requests go
 * to the same showError. A successful register goes to showData and a successful code request to
 * showDataSms.
 */
package top.dorlatec.edgefix.account.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;

import java.util.Map;

import top.dorlatec.edgefix.account.ui.StitchFixRegistered;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.UserInfoModel;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class RegisteredP extends XPresent<StitchFixRegistered> {


    /**
     * The map arrives already built by the activity; this presenter does not read or check it.
     */
    public void setRegistered(Map<String, String> map) {

        Api.getGankService()
                .setRegister(map)
                .compose(XApi.<UserInfoModel>getApiTransformer())
                .compose(XApi.<UserInfoModel>getScheduler())
                .compose(getV().<UserInfoModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoModel>() {
                    // The same view method handles failures of both calls, so showError cannot
                    // tell which request failed.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);

                    }

                    @Override
                    public void onNext(UserInfoModel userInfoModel) {
                        getV().showData(userInfoModel);
                    }
                });
    }


    public void getSmsCode(Map<String, String> map) {
        

        Api.getGankService()
                .getSmsCode(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);

                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().showDataSms(baseModel);
                    }
                });
    }
}
