/*
 * Presenter for the user info editing screen that sends updated fields to the user service from
 * Api and returns the resulting UserInfo. Like SetupP, it composes only XApi.getSchedulers and the
 * lifecycle binding and subscribes with ApiSubscribers.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.UpdateUserInfoActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class UpdateInfoP extends XPresent<UpdateUserInfoActivity> {
    /**
     * On success the returned UserInfo goes to showUserInfo; on failure only the NetError's
     * message text goes to showError.
     */
    public void updateUserInfo(Map<String, String> params) {
        Api.getUserService()
                .updateUserInfo(params)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {


                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo data) {
                        getV().showUserInfo(data);
                    }
                });
    }
}
