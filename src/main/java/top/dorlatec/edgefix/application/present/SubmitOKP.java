/*
 * Presenter for the submission confirmation screen that fetches share content using the same chain
 * as the other share requests: the XApi response transformer, the XApi scheduler, then the
 * activity's lifecycle binding. Success goes to showShareData and failure to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.SubmitOKActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.ShareModel;

public class SubmitOKP extends XPresent<SubmitOKActivity>{
    /**
     * Parameters are Object-valued to match getShareDate, and the map is passed to the service
     * unchanged.
     */
    public void getShare(Map<String,Object> params){
        Api.getGankService()
                .getShareDate(params)
                .compose(XApi.<ShareModel>getApiTransformer())
                .compose(XApi.<ShareModel>getScheduler())
                .compose(getV().<ShareModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShareModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ShareModel data) {
                        getV().showShareData(data);
                    }
                });
    }
}
