/*
 * Reads invitation data and submits an invitation code for InviteActivity, using two different
 * pipelines. The lookup goes through Api.getUserService with XApi.getSchedulers and
 * ApiSubscribers. The code submission uses Api.getGankService with XApi.getApiTransformer,
 * XApi.getScheduler and ApiSubscriber. Both chains end in the view's bindToLifecycle and report
 * failures to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.InviteActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class InviteP extends XPresent<InviteActivity> {
    /**
     * No getApiTransformer stage is composed here, so the UserInfo stream reaches the subscriber
     * after only the scheduler and lifecycle stages.
     */
    public void getMyInvitation(Map<String, String> map) {
        Api.getUserService().getMyInvitation(map)
                .compose(XApi.<UserInfo>getSchedulers())

                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }


                    @Override
                    public void onNext(UserInfo data) {
                        getV().showInvitationData(data);
                    }

                });
    }

    /**
     * The BaseModel reply is passed to showData, which is separate from the showInvitationData
     * callback used by the lookup.
     */
    public void setInvitationCode(Map<String, String> map) {
        Api.getGankService()
                .setInvitationCode(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())

                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }


                    @Override
                    public void onNext(BaseModel data) {
                        getV().showData(data);
                    }

                });
    }
}
