/*
 * Presenter for the ShareActivity referral screen that loads share content, invitation statistics,
 * invitation share info and a code, each as its own request through the shared Api service. Each
 * method builds the same chain (XApi response transformer, XApi scheduler, then the view's
 * lifecycle binding) and subscribes with an ApiSubscriber whose success callback calls one
 * dedicated view method. Every failure is sent to the same showError. The four requests share no
 * state, so the view can start them in any order or all together and tells the responses apart by
 * the callback that receives each one.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.ShareActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.CodeModel;
import top.dorlatec.edgefix.common.protocol.InviteInfoStatisticsResultBean;
import top.dorlatec.edgefix.common.protocol.InviteShareInfoBean;
import top.dorlatec.edgefix.common.protocol.ShareModel;

public class ReferP extends XPresent<ShareActivity>{
    /**
     * Requests share content through getShareDate and delivers the ShareModel to showShareData;
     * PayResultP, ShareRecordP and SubmitOKP make the same request for their own screens.
     */
    public void getShare(Map<String, Object> params) {
        Api.getGankService()
                .getShareDate(params)
                .compose(XApi.<ShareModel>getApiTransformer())
                .compose(XApi.<ShareModel>getScheduler())
                .compose(getV().<ShareModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShareModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Each onFail in this class passes the NetError object itself, not only
                        // its message, so the view can inspect the full error.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ShareModel data) {
                        getV().showShareData(data);
                    }
                });
    }

    /**
     * Loads invitation statistics; on this screen they arrive through showData, the view's generic
     * display method.
     */
    public void getShareInfoStatistics(Map<String, Object> params) {
        Api.getGankService()
                .getShareInfoStatistics(params)
                .compose(XApi.<InviteInfoStatisticsResultBean>getApiTransformer())
                .compose(XApi.<InviteInfoStatisticsResultBean>getScheduler())
                .compose(getV().<InviteInfoStatisticsResultBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<InviteInfoStatisticsResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(InviteInfoStatisticsResultBean data) {
                        getV().showData(data);
                    }
                });
    }

    /**
     * Loads the invitation share info and delivers it to showShareInfoData, a separate path from
     * getShare's ShareModel.
     */
    public void getShareInfo(Map<String, Object> params) {
        Api.getGankService()
                .getShareInfo(params)
                .compose(XApi.<InviteShareInfoBean>getApiTransformer())
                .compose(XApi.<InviteShareInfoBean>getScheduler())
                .compose(getV().<InviteShareInfoBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<InviteShareInfoBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(InviteShareInfoBean data) {
                        getV().showShareInfoData(data);
                    }
                });
    }

    /**
     * Requests a code with Object-valued parameters and hands the CodeModel to showCode; failures
     * go to the same showError as the other three requests.
     */
    public void getCode(Map<String, Object> params) {
        Api.getGankService()
                .getCode(params)
                .compose(XApi.<CodeModel>getApiTransformer())
                .compose(XApi.<CodeModel>getScheduler())
                .compose(getV().<CodeModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<CodeModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(CodeModel data) {
                        getV().showCode(data);
                    }
                });
    }
}
