/*
 * Requests item details for ItemActivity from Api.getGankService, passing the stream through
 * XApi.getApiTransformer, XApi.getScheduler and the view's bindToLifecycle before subscribing. The
 * ApiSubscriber forwards the ItemDetailModel to showData and a NetError to showError, both via
 * getV().
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.ItemActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.ItemDetailModel;

public class ItemDetailP extends XPresent<ItemActivity> {
    /**
     * The presenter holds no state, so repeated calls each start an independent request and each
     * reply calls showData again.
     */
    public void getItemDetail(Map<String, String> map) {
        Api.getGankService()
                .getItemDetail(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<ItemDetailModel>getScheduler())
                .compose(getV().<ItemDetailModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ItemDetailModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ItemDetailModel data) {
                        getV().showData(data);
                    }

                });
    }
}
