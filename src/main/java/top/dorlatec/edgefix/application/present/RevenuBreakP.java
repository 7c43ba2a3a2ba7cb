/*
 * Presenter for the revenue breakdown fragment that loads earnings details through the shared Api
 * service and hands them to the fragment. The request passes through the XApi response
 * transformer, the XApi scheduler and the fragment's lifecycle binding. An ApiSubscriber then
 * sends success to showData and failure to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.RevenuBreakdownFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;

public class RevenuBreakP extends XPresent<RevenuBreakdownFragment> {
    /**
     * Takes Object-valued parameters, and the response is typed as WithdrawDetailModel, the same
     * type TransactionP gets from its withdrawal request.
     */
    public void getEarningsDetail(Map<String, Object> params) {
        Api.getGankService()
                .getEarningsDetail(params)
                .compose(XApi.<WithdrawDetailModel>getApiTransformer())
                .compose(XApi.<WithdrawDetailModel>getScheduler())
                .compose(getV().<WithdrawDetailModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<WithdrawDetailModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WithdrawDetailModel data) {
                        getV().showData(data);
                    }
                });
    }
}
