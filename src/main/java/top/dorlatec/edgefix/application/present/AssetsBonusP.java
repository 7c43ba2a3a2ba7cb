/*
 * Presenter behind the bonus assets screen. It issues three independent requests to the gank
 * service, and each one builds the same chain: the API transformer, then the scheduler
 * transformer, then the activity's lifecycle binding, then subscribe. Each request sends its
 * success to a different view method. Every failure reports only the error's message text through
 * showError. The calls share no presenter state, so they can be made in any order.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.user.AssetsBonusActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.WalletModel;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;

public class AssetsBonusP extends XPresent<AssetsBonusActivity> {


    /**
     * Fetches the wallet and renders it with showData.
     */
    public void getAsset(Map<String, Object> map) {

        Api.getGankService().getAsset(map)
                .compose(XApi.<WalletModel>getApiTransformer())
                .compose(XApi.<WalletModel>getScheduler())
                .compose(getV().<WalletModel>bindToLifecycle()).subscribe(new ApiSubscriber<WalletModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error.getMessage());
            }

            @Override
            public void onNext(WalletModel walletModel) {
                getV().showData(walletModel);
            }
        });
    }


    /**
     * Calls the query list endpoint, typed as WalletModel, and sends the result to showList rather
     * than showData, so the activity handles it apart from the asset load.
     */
    public void getqueryListBouns(Map<String, Object> map) {
        Api.getGankService().getqueryList(map)
                .compose(XApi.<WalletModel>getApiTransformer())
                .compose(XApi.<WalletModel>getScheduler())
                .compose(getV().<WalletModel>bindToLifecycle()).subscribe(new ApiSubscriber<WalletModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error.getMessage());
            }

            @Override
            public void onNext(WalletModel walletModel) {
                getV().showList(walletModel);
            }
        });
    }

    /**
     * Loads withdrawal detail records and hands them to showWithDrawList.
     */
    public void getWithdrawDetail(Map<String, Object> map) {
        Api.getGankService().getWithdrawDetail(map)
                .compose(XApi.<WithdrawDetailModel>getApiTransformer())
                .compose(XApi.<WithdrawDetailModel>getScheduler())
                .compose(getV().<WithdrawDetailModel>bindToLifecycle()).subscribe(new ApiSubscriber<WithdrawDetailModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error.getMessage());
            }

            @Override
            public void onNext(WithdrawDetailModel WithdrawDetailModel) {
                getV().showWithDrawList(WithdrawDetailModel);
            }
        });
    }

}
