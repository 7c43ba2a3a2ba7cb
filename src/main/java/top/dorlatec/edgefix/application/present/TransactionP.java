/*
 * Presenter for the transaction fragment that loads withdrawal details through the shared Api
 * service. The request goes through the XApi response transformer, the XApi scheduler and the
 * fragment's lifecycle binding. An ApiSubscriber then sends the WithdrawDetailModel to showData or
 * the NetError to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.TransactionFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;

public class TransactionP extends XPresent<TransactionFragment> {
    /**
     * Uses the same response type as RevenuBreakP's earnings request but a different service call,
     * getWithdrawDetail, so the two fragments receive the same model type from different calls.
     */
    public void getWithdrawDetail(Map<String, Object> params) {
        Api.getGankService()
                .getWithdrawDetail(params)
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
