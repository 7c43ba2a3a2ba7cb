/*
 * Presenter for the invitation record fragment. It loads earnings for the given object-valued
 * parameters and forwards either the EarningsModel or the NetError to the fragment.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.InvitationRecordFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.EarningsModel;

public class EarningsP extends XPresent<InvitationRecordFragment> {

    public void getEarnings(Map<String, Object> map) {
        // Applies the API transformer, then the scheduler, then the fragment's lifecycle binding.
        // showData receives the decoded model with no filtering here.
        Api.getGankService().getEarnings(map).compose(XApi.<EarningsModel>getApiTransformer()).compose(XApi.<EarningsModel>getScheduler())
                .compose(getV().<EarningsModel>bindToLifecycle()).subscribe(new ApiSubscriber<EarningsModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(EarningsModel data) {
                getV().showData(data);
            }
        });


    }
}
