/*
 * Presenter for the assets screen. It loads wallet data from two asset endpoints and a query list,
 * and it submits a gift-card cipher redemption. Every wallet request ends in showData with a
 * numeric tag: 1 for the general asset call, and 2 for both the self-asset call and the query-list
 * call. The activity therefore branches on that tag, not on which method was called. Failures pass
 * the whole NetError to showError, not just its message. Each call runs on its own and shares no
 * presenter state.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.user.AssetsActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.WalletModel;
import top.dorlatec.edgefix.common.protocol.life.RedeemGiftCardResultBean;

public class AssetsP extends XPresent<AssetsActivity> {

    /**
     * Tag 1 marks the result of the general asset request.
     */
    public void getAsset(Map<String, Object> map) {

        Api.getGankService().getAsset(map)
                .compose(XApi.<WalletModel>getApiTransformer())
                .compose(XApi.<WalletModel>getScheduler())
                .compose(getV().<WalletModel>bindToLifecycle()).subscribe(new ApiSubscriber<WalletModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(WalletModel walletModel) {
                getV().showData(walletModel, 1);
            }
        });
    }


    /**
     * Tag 2 marks the result of the self-asset request.
     */
    public void getSelfAsset(Map<String, Object> map) {

        Api.getGankService().getSelfAsset(map)
                .compose(XApi.<WalletModel>getApiTransformer())
                .compose(XApi.<WalletModel>getScheduler())
                .compose(getV().<WalletModel>bindToLifecycle()).subscribe(new ApiSubscriber<WalletModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(WalletModel walletModel) {
                getV().showData(walletModel, 2);
            }
        });
    }

    /**
     * This also uses tag 2, so showData receives the query-list result exactly as it would a
     * self-asset result.
     */
    public void getqueryList(Map<String, Object> map) {

        Api.getGankService().getqueryList(map)
                .compose(XApi.<WalletModel>getApiTransformer())
                .compose(XApi.<WalletModel>getScheduler())
                .compose(getV().<WalletModel>bindToLifecycle()).subscribe(new ApiSubscriber<WalletModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(WalletModel walletModel) {
                getV().showData(walletModel, 2);
            }
        });
    }

    /**
     * Redeems a cipher through the newer gank service. The chain uses getSchedulers and the
     * ApiSubscribers base with no getApiTransformer step, and the resulting bean goes to
     * showCiperData.
     */
    public void getCipher(Map<String, Object> map) {
        Api.getGankNewService().getCipher(map)
                .compose(XApi.<RedeemGiftCardResultBean>getSchedulers())
                .compose(getV().<RedeemGiftCardResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<RedeemGiftCardResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RedeemGiftCardResultBean bean) {
                        getV().showCiperData(bean);
                    }
                });

    }

}
