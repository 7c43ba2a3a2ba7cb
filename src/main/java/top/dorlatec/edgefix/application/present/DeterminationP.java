/*
 * Presenter that submits an order checkout from the order fragment and reports the BaseModel
 * reply, or the NetError, to that fragment.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import top.dorlatec.edgefix.application.ui.fragment.OrderFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.OrderItemCheckoutBean;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class DeterminationP extends XPresent<OrderFragment> {

    /**
     * The type argument is never sent to the server. The anonymous subscriber captures it, which
     * is why it is final, and passes it back with the reply to showData so the fragment knows
     * which action the response belongs to.
     */
    public void getCheckout(OrderItemCheckoutBean checkoutBean, final int type) {
        Api.getGankService().getCheckout(checkoutBean).compose(XApi.<BaseModel>getApiTransformer()).compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle()).subscribe(new ApiSubscriber<BaseModel>() {
            @Override
            protected void onFail(NetError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(BaseModel data) {
                getV().showData(data, type);
            }
        });


    }

}
