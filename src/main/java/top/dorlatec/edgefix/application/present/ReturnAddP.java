/*
 * Presenter for ReturnActivity that fetches and updates a reservation through the shared Api
 * service. Both requests return a ReservationModel through the usual chain of XApi response
 * transformer, XApi scheduler and lifecycle binding. The results go to different view methods,
 * showData after an update and showAddData after a fetch, so the view tells them apart by
 * callback. Failures from either request go to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.ReturnActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.ReservationModel;

public class ReturnAddP extends XPresent<ReturnActivity> {
    /**
     * Sends the updated reservation fields as string parameters; the ReservationModel that comes
     * back reaches showData.
     */
    public void updateReservation(Map<String, String> params) {
        Api.getGankService()
                .updateReservation(params)
                .compose(XApi.<ReservationModel>getApiTransformer())
                .compose(XApi.<ReservationModel>getScheduler())
                .compose(getV().<ReservationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReservationModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ReservationModel data) {
                        getV().showData(data);
                    }
                });
    }

    /**
     * Fetches a reservation; its response type matches updateReservation's, but the result goes to
     * showAddData instead.
     */
    public void getReservation(Map<String, String> params) {
        Api.getGankService()
                .getReservation(params)
                .compose(XApi.<ReservationModel>getApiTransformer())
                .compose(XApi.<ReservationModel>getScheduler())
                .compose(getV().<ReservationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReservationModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ReservationModel data) {
                        getV().showAddData(data);
                    }
                });
    }
}
