/*
 * Presenter for the gift detail activity. It queries gift card data for the given string
 * parameters and shows either the resulting GiftUserCardModel or the NetError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.GiftDetailActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.GiftUserCardModel;

public class GiftDetailP  extends XPresent<GiftDetailActivity> {

    public void getCardQuery(Map<String, String> map) {
        // Success goes to showCardData, not showData. The gift list presenter makes the same card
        // query and calls a view method of the same name.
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
