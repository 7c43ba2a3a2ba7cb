/*
 * Presenter for ShopAddActivity that updates and searches address data through the shared Api
 * service. Both requests return an AddModel through the chain of XApi response transformer, XApi
 * scheduler and lifecycle binding. The update result goes to showData and the search result to
 * showAddData, so the view tells them apart by callback. Failures from both reach showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.ShopAddActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.AddModel;

public class ShopAddP extends XPresent<ShopAddActivity> {
    /**
     * Sends the edited fields as string parameters; the AddModel the server returns reaches
     * showData.
     */
    public void updateAdd(Map<String, String> params) {
        Api.getGankService()
                .updateAdd(params)
                .compose(XApi.<AddModel>getApiTransformer())
                .compose(XApi.<AddModel>getScheduler())
                .compose(getV().<AddModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<AddModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AddModel data) {
                        getV().showData(data);
                    }
                });
    }

    /**
     * Searches with string parameters; its AddModel goes to showAddData, a separate path from
     * updateAdd's even though the type is the same.
     */
    public void searchAdd(Map<String, String> params) {
        Api.getGankService()
                .searchAdd(params)
                .compose(XApi.<AddModel>getApiTransformer())
                .compose(XApi.<AddModel>getScheduler())
                .compose(getV().<AddModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<AddModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AddModel data) {
                        getV().showAddData(data);
                    }
                });
    }
}
