/*
 * Presenter for the password update screen: updatePwd sends the map to the user service, applies
 * XApi's schedulers and the activity lifecycle binding, then passes a NetError message to
 * showError or the returned UserInfo to the view.
 */
package top.dorlatec.edgefix.account.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.account.ui.StitchFixUpdateActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class UpdateP extends XPresent<StitchFixUpdateActivity> {

    public void updatePwd(Map<String, String> map) {
        Api.getUserService().updatePwd(map)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo resultBeans) {
                        // The UserInfo result is delivered through the view's showDataSms method,
                        // not through a showData method.
                        getV().showDataSms(resultBeans);
                    }
                });
    }

}
