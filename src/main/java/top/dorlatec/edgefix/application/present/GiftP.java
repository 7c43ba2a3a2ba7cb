/*
 * Presenter for the gift activity. One request loads the gift card list and another loads
 * pre-purchased gift data, each using the caller's string parameters. Both compose the API
 * transformer, the scheduler and the activity's lifecycle binding in that order, and both send
 * failures to showError with the NetError. The two requests are independent and share no state.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.GiftActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.GiftCardModel;
import top.dorlatec.edgefix.common.protocol.PrePurchasedGiftModel;

public class GiftP extends XPresent<GiftActivity> {


    /**
     * The decoded GiftCardModel goes to showData.
     */
    public void getGiftCardList(Map<String, String> map) {
        Api.getGankService().getGiftCardList(map).compose(XApi.<GiftCardModel>getApiTransformer()).compose(XApi.<GiftCardModel>getScheduler())
                .compose(getV().<GiftCardModel>bindToLifecycle()).subscribe(new ApiSubscriber<GiftCardModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(GiftCardModel data) {
                getV().showData(data);
            }
        });


    }

    /**
     * Pre-purchased results go to showPre instead, so the activity handles them apart from the
     * card list.
     */
    public void getPreurchased(Map<String, String> map) {
        Api.getGankService().getPreurchased(map)
                .compose(XApi.<PrePurchasedGiftModel>getApiTransformer())
                .compose(XApi.<PrePurchasedGiftModel>getScheduler())
                .compose(getV().<PrePurchasedGiftModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<PrePurchasedGiftModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(PrePurchasedGiftModel data) {
                        getV().showPre(data);
                    }
                });

    }
}
