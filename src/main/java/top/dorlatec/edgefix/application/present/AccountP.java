/*
 * Presenter for the account fragment: it requests the user's info with the caller's string
 * parameters and hands the fragment either the resulting UserInfo or only the error's message
 * text. Its chain has no getApiTransformer step.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class AccountP extends XPresent<AccountFragment> {

    public void getUserInfo(Map<String, String> map) {
        // This uses the user service, the plural getSchedulers transformer and the ApiSubscribers
        // base, and the fragment's lifecycle binding is applied last before subscribing.
        Api.getUserService().getNewUserInfo(map)
                .compose(XApi.getSchedulers())
                .compose(getV().bindToLifecycle())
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
