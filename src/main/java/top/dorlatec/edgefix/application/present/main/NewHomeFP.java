/*
 * Serves a NewHomeFragment with home-page data, a scan lookup, a cumulative-times query and
 * membership info. getHomeList and getQrCodeBean push their results into the fragment.
 * getSericaTimes and getVipInfo store their results through UserUtil.SaveData and show nothing on
 * success, so those values are read later from saved state. Every failure passes only the error
 * message to showError. getSericaTimes is the only call here that uses the gank service with the
 * API transformer and ApiSubscriber; the others use the schedulers transformer with
 * ApiSubscribers.
 */
package top.dorlatec.edgefix.application.present.main;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.home.NewHomeFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;
import top.dorlatec.edgefix.common.protocol.home.HomeListResultBean;
import top.dorlatec.edgefix.common.protocol.qrcode.QrCodeResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserVipBean;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class NewHomeFP extends XPresent<NewHomeFragment> {

    /**
     * 首页数据接口 Get
     */
    public void getHomeList() {
        // An empty map is sent, so this side adds no request parameters.
        HashMap<String, String> map = new HashMap<>();

        Api.getGankNewService().getHomeList(map)
                .compose(XApi.<HomeListResultBean>getSchedulers())
                .compose(getV().<HomeListResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<HomeListResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(HomeListResultBean entry) {
                        getV().showHomeList(entry);
                    }
                });
    }

    /**
     * 获取累计次数
     */
    public void getSericaTimes() {
        HashMap<String, String> map = new HashMap<>();
        // As in getHomeList, the parameter map stays empty.
        Api.getGankService().getSericaTimes(map)
                .compose(XApi.<ServiceTimesModel>getApiTransformer())
                .compose(XApi.<ServiceTimesModel>getScheduler())
                .compose(getV().<ServiceTimesModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ServiceTimesModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(ServiceTimesModel model) {
                        // Both the model and its data are checked before saving. If either is
                        // null, the previously saved order phase status and total service time are
                        // left unchanged.
                        if (model != null && model.getData() != null) {
                            UserUtil.SaveData.setOrderPhaseStatus(model.getData().orderPhaseStatus);
                            UserUtil.SaveData.setTotalServiceTime(model.getData().totalServiceTimes);
                        }
                    }
                });
    }

    /**
     * 扫码接口
     * params: qrCode
     */
    public void getQrCodeBean(String qrCode) {
        Map<String, String> params = new HashMap<>();
        // The scanned code is sent unchanged under the key qrCode. A null code is still put into
        // the map, since HashMap accepts null values.
        params.put("qrCode", qrCode);

        Api.getGankNewService().getQrCodeBean(params)
                .compose(XApi.<QrCodeResultBean>getSchedulers())
                .compose(getV().<QrCodeResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<QrCodeResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(QrCodeResultBean entry) {
                        getV().showQrCodeResultBean(entry);
                    }
                });
    }

    /**
     * 获取会员信息接口
     */
    public void getVipInfo() {
        HashMap<String, String> map = new HashMap<>();

        Api.getUserService().getVipInfo(map)
                .compose(XApi.<UserVipBean>getSchedulers())
                .compose(getV().<UserVipBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserVipBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserVipBean entry) {
                        // Only buyOrderType is kept from the response. The rest of the UserVipBean
                        // is dropped, and the fragment is not called on success.
                        UserUtil.SaveData.setBuyOrderType(entry.buyOrderType);
                    }
                });
    }



}
