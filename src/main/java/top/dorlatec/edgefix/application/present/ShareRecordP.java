/*
 * Presenter for the share record screen that loads invitation statistics, the invitation record
 * list and share content, each as a separate request through the shared Api service. Every method
 * composes the XApi response transformer, the XApi scheduler and the activity's lifecycle binding,
 * then subscribes with an ApiSubscriber that calls one dedicated view method on success. Every
 * failure goes to showError. The statistics and share requests are the same calls ReferP makes,
 * but here they report to ShareRecordActivity.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.ShareRecordActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.InviteInfoStatisticsResultBean;
import top.dorlatec.edgefix.common.protocol.InviteModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;

public class ShareRecordP extends XPresent<ShareRecordActivity> {
    /**
     * Loads invitation statistics and hands them to showData, the view's generic display method.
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
                        // The three requests share this one error callback on the view, so a
                        // failure does not show which request it came from.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(InviteInfoStatisticsResultBean data) {
                        getV().showData(data);
                    }
                });
    }
    /**
     * Requests the invitation records for the given Object-valued parameters and sends the
     * InviteModel to showRecordData.
     */
    public void getShareRecord(Map<String, Object> params) {
        Api.getGankService()
                .getShareRecord(params)
                .compose(XApi.<InviteModel>getApiTransformer())
                .compose(XApi.<InviteModel>getScheduler())
                .compose(getV().<InviteModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<InviteModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(InviteModel data) {
                        getV().showRecordData(data);
                    }
                });
    }
    /**
     * Loads share content through getShareDate for the view's showShareData.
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
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ShareModel data) {
                        getV().showShareData(data);
                    }
                });
    }
}
