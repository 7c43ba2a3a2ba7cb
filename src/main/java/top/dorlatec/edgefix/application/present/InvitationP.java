/*
 * Loads invitation-center data and share data for IncomeActivity. Both methods issue a single
 * request from Api.getGankService and compose it with XApi.getApiTransformer, XApi.getScheduler
 * and the view's bindToLifecycle. Each forwards success or a NetError to the view through getV(),
 * and neither keeps any state between calls.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.IncomeActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.InvitationModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;

public class InvitationP extends XPresent<IncomeActivity> {
    public void getInvitationCenter(Map<String, String> map) {
        Api.getGankService()
                .getInvitationCenter(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<InvitationModel>getScheduler())
                .compose(getV().<InvitationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<InvitationModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(InvitationModel data) {
                        getV().showData(data);
                    }

                });
    }


    /**
     * Unlike getInvitationCenter, this takes a Map<String, Object>, so non-string values can be
     * sent, and it calls the service's getShareDate. The ShareModel reply goes to showShareData,
     * while both methods report failures through the same showError.
     */
    public void getShare(Map<String, Object> map) {
        Api.getGankService()
                .getShareDate(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<ShareModel>getScheduler())
                .compose(getV().<ShareModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShareModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ShareModel data) {
                        getV().showShareData(data);
                    }

                });
    }

}
