/*
 * Loads order items and submits the checkout for OrderActivity through Api.getGankService. Both
 * methods compose XApi.getApiTransformer, XApi.getScheduler and the view's bindToLifecycle in that
 * order. Each subscribes an ApiSubscriber that passes replies and NetError failures back through
 * getV().
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.OrderActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.OrderItemCheckoutBean;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class OrderItemP extends XPresent<OrderActivity> {
    /**
     * Sends the parameter map, and the OrderItemModel reply goes to showData. Nothing here links
     * this call to getCheckout, so any ordering between loading items and checking out is left to
     * the view.
     */
    public void getOrderItem(Map<String, String> map) {
        Api.getGankService()
                .getOrderItem(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<OrderItemModel>getScheduler())
                .compose(getV().<OrderItemModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderItemModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderItemModel data) {
                        getV().showData(data);
                    }

                });
    }

    /**
     * Sends an OrderItemCheckoutBean object rather than a map.
     * The BaseModel reply goes to showDataNext, separate from showData, which receives the items
     * from getOrderItem.
     */
    public void getCheckout(OrderItemCheckoutBean checkoutBean) {
        Api.getGankService()
                .getCheckout(checkoutBean)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    // A checkout failure reaches the same showError as a failed item load.
                    // showError receives only the NetError, with nothing added about which of the
                    // two requests failed.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        getV().showDataNext(data);
                    }

                });
    }

}
