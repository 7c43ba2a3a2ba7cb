/*
 * Presenter for the gift list fragment, with two gift card requests: a card page request that
 * returns UserGiftCardModel, and a card query that returns GiftUserCardModel, which are distinct
 * types. Both use the same transformer chain and the same error path. They differ only in which
 * view method receives the result, so the fragment can update the list and the card view
 * separately.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.GiftListFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.GiftUserCardModel;
import top.dorlatec.edgefix.common.protocol.UserGiftCardModel;

public class GiftListP extends XPresent<GiftListFragment> {

    /**
     * Page results are handed to showData.
     */
    public void getCardPage(Map<String, String> map) {
        Api.getGankService().getCardPage(map).compose(XApi.<UserGiftCardModel>getApiTransformer()).compose(XApi.<UserGiftCardModel>getScheduler())
                .compose(getV().<UserGiftCardModel>bindToLifecycle()).subscribe(new ApiSubscriber<UserGiftCardModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(UserGiftCardModel data) {
                getV().showData(data);
            }
        });


    }

    /**
     * Query results are handed to showCardData, which keeps them apart from page loads.
     */
    public void getCardQuery(Map<String, String> map) {
        Api.getGankService().getCardQuery(map).compose(XApi.<GiftUserCardModel>getApiTransformer()).compose(XApi.<GiftUserCardModel>getScheduler())
                .compose(getV().<GiftUserCardModel>bindToLifecycle()).subscribe(new ApiSubscriber<GiftUserCardModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(GiftUserCardModel data) {
                getV().showCardData(data);
            }
        });


    }
}
