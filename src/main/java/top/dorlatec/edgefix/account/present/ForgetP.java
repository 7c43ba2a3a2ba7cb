/*
 * Presenter for the password-recovery screen, which first asks for an SMS code and then checks the
 * code the user typed. Both methods send the caller's map to the user service, apply XApi's
 * schedulers and the activity's lifecycle binding, and report failures through showError with the
 * NetError message.
 */
package top.dorlatec.edgefix.account.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.account.ui.StitchFixForgetActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;

public class ForgetP extends XPresent<StitchFixForgetActivity> {

    /**
     * Success calls showDataSms on the view, which starts its 60-second resend countdown.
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
     * Checks the entered code; showData runs only on success, and it moves on to the password
     * update screen.
     */
    public void getVerifyCode(Map<String, String> map) {
        Api.getUserService().getVerifyCode(map)
                .compose(XApi.<BaseResultBean>getSchedulers())
                .compose(getV().<BaseResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultBean resultBeans) {
                        getV().showData(resultBeans);
                    }
                });
    }

}
