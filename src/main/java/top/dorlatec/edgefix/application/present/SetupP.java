/*
 * Presenter for the settings screen that logs the user out and loads invitation info through the
 * user service from Api, not the service most presenters here use. Its chains differ from theirs:
 * they compose only XApi.getSchedulers and the lifecycle binding, with no response transformer
 * step, and subscribe with ApiSubscribers. Errors reach the view as the NetError's message string,
 * not as the NetError itself.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.SetUpActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class SetupP extends XPresent<SetUpActivity>{

    /**
     * Sends the logout request and passes the BaseResultBean to showData; checking the result's
     * content is left to the view.
     */
    public void getLoginout(Map<String, String> params) {
        Api.getUserService()
                .getLoginout(params)
                .compose(XApi.<BaseResultBean>getSchedulers())
                .compose(getV().<BaseResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseResultBean>() {


                    @Override
                    protected void onFail(NetError error) {
                        // Only the message text reaches the view here, so the view receives no
                        // error type or other details from this callback.
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultBean data) {
                        getV().showData(data);
                    }
                });
    }
    /**
     * Loads invitation data as a UserInfo and delivers it to showInvitationData, a separate path
     * from the logout result.
     */
    public void getMyInvitation(Map<String, String> params) {
        Api.getUserService()
                .getMyInvitation(params)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {


                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo data) {
                        getV().showInvitationData(data);
                    }
                });
    }

}
