/*
 * Presenter for the login screen with three separate requests: getLogin, getWXLogin and SMS code
 * sending. Each sends the given map to the user service, applies XApi's schedulers, binds to the
 * activity lifecycle and passes any NetError message to showError. The calls differ only in which
 * view method receives success, so the activity can tell getLogin's result (showData) from
 * getWXLogin's (showWXData) even though both deliver a UserInfo.
 */
package top.dorlatec.edgefix.account.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.account.ui.StitchFixLoginActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class LoginP extends XPresent<StitchFixLoginActivity> {

    public void getLogin(Map<String, String> map) {
        Api.getUserService().getLogin(map)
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

    /**
     * Same flow as getLogin against the service's getWXLogin endpoint; the result goes to
     * showWXData instead of showData.
     */
    public void getWXLogin(Map<String, String> map) {
        Api.getUserService().getWXLogin(map)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo resultBeans) {
                        getV().showWXData(resultBeans);
                    }
                });
    }

    /**
     * A successful send calls showDataSms, where the view reacts to the sent code.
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

}
