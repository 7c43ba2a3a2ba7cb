/*
 * Loads an item list for the AllClothesFragment view. getItemList sends the map through
 * Api.getGankService, composes XApi.getApiTransformer, XApi.getScheduler and the fragment's
 * bindToLifecycle, and forwards the ItemModel to showData or a NetError to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.myitem.AllClothesFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.ItemModel;

public class MyItemP extends XPresent<AllClothesFragment> {
    /**
     * The view here is a fragment, so bindToLifecycle ties the request to the fragment's lifecycle
     * rather than to an activity's.
     */
    public void getItemList(Map<String, String> map) {
        Api.getGankService()
                .getItemList(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<ItemModel>getScheduler())
                .compose(getV().<ItemModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ItemModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ItemModel data) {
                        getV().showData(data);
                    }

                });
    }
}
