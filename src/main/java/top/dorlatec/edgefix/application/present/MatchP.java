/*
 * Sends every request MatchActivity makes through this presenter: eight independent calls on
 * Api.getGankService, each with its own reply type. Every call is composed with
 * XApi.getApiTransformer, XApi.getScheduler and the view's bindToLifecycle, then subscribed with
 * an ApiSubscriber. Each success is routed to its own view method, and four of the calls share the
 * BaseModel type, so the view tells replies apart by which callback fires rather than by type. No
 * state is kept, so the calls need no fixed order.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import okhttp3.MultipartBody;

import top.dorlatec.edgefix.application.ui.activity.MatchActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;
import top.dorlatec.edgefix.common.protocol.FixOrderUpdate;
import top.dorlatec.edgefix.common.protocol.ImageChunkResultBean;
import top.dorlatec.edgefix.common.protocol.OrderMakeModel;
import top.dorlatec.edgefix.common.protocol.PhotoModel;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class MatchP extends XPresent<MatchActivity> {
    /**
     * The FixOrderModel reply goes to showData, and this is the only method here that uses that
     * callback.
     */
    public void getFixOrder(Map<String, String> map) {
        Api.getGankService()
                .getFixOrder(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<FixOrderModel>getScheduler())
                .compose(getV().<FixOrderModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<FixOrderModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(FixOrderModel data) {
                        getV().showData(data);
                    }

                });
    }


    /**
     * Takes a FixOrderUpdate object rather than a map and passes it whole to the service. Its
     * BaseModel reply goes to showDataUpdate, which is distinct from the showUpdate callback used
     * by getFixUpdate.
     */
    public void getFixOrderUpdate(FixOrderUpdate fixOrderUpdate) {
        Api.getGankService()
                .getFixOrderUpdate(fixOrderUpdate)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        getV().showDataUpdate(data);
                    }

                });
    }


    /**
     * The BaseModel reply is passed to showDelete. Because other calls here also return BaseModel,
     * only the callback name separates this reply from theirs.
     */
    public void delete(Map<String, String> map) {
        Api.getGankService()
                .delete(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        getV().showDelete(data);
                    }

                });
    }


    /**
     * Sends the parameter map together with every given multipart part in one request, and an
     * empty array is passed along as is. The ImageChunkResultBean reply goes to showUploads, not
     * to the showUpload callback used by getHeadUpload.
     */
    public void uploadMulti(Map<String, String> map, MultipartBody.Part[] files) {
        Api.getGankService()
                .uploadMulti(map,files)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<ImageChunkResultBean>getScheduler())
                .compose(getV().<ImageChunkResultBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ImageChunkResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ImageChunkResultBean data) {
                        getV().showUploads(data);
                    }

                });
    }

    /**
     * Uses the service's getFixUpdate rather than getFixOrderUpdate and sends a map instead of a
     * FixOrderUpdate object. Its reply goes to showUpdate.
     */
    public void getFixUpdate(Map<String, String> map) {
        Api.getGankService()
                .getFixUpdate(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        getV().showUpdate(data);
                    }

                });
    }

    /**
     * The reply goes to showDataCancel. A failure here reaches the same showError as every other
     * call, which receives only the NetError and nothing about which request failed.
     */
    public void getFixOrderCancel(Map<String, String> map) {
        Api.getGankService()
                .getFixOrderCancel(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        getV().showDataCancel(data);
                    }

                });
    }


    /**
     * Makes the same service call as OrderOkP.getOrderMark, but here the OrderMakeModel reply goes
     * to showDataNow, because showData on this view already receives FixOrderModel from
     * getFixOrder.
     */
    public void getOrderMark(Map<String, String> map) {
        Api.getGankService()
                .getOrderMark(map)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<OrderMakeModel>getScheduler())
                .compose(getV().<OrderMakeModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderMakeModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderMakeModel data) {
                        getV().showDataNow(data);
                    }

                });
    }

    /**
     * Sends only the multipart parts, with no parameter map, unlike uploadMulti. The PhotoModel
     * reply goes to showUpload.
     */
    public void getHeadUpload(MultipartBody.Part[] photo) {
        Api.getGankService()
                .getHeadUpload(photo)

                .compose(XApi.getApiTransformer())
                .compose(XApi.<PhotoModel>getScheduler())
                .compose(getV().<PhotoModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<PhotoModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(PhotoModel data) {
                        getV().showUpload(data);
                    }

                });
    }
}
