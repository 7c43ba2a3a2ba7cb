/*
 * Presenter for the coupon fragment, with one call that lists coupons and one that claims a
 * coupon. Both take an object-valued parameter map and decode to CouponModel through the same
 * transformer chain. Their results go to different view methods, so the fragment can tell a list
 * load from a claim response. A failure in either call passes the NetError to showError.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.fragment.CouponFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.CouponModel;

public class CouponP extends XPresent<CouponFragment> {

    /**
     * A list result goes to showData.
     */
    public void getCouponList(Map<String, Object> map) {
        Api.getGankService().getCouponList(map)
                .compose(XApi.<CouponModel>getApiTransformer())
                .compose(XApi.<CouponModel>getScheduler())
                .compose(getV().<CouponModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<CouponModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(CouponModel couponModel) {
                        getV().showData(couponModel);
                    }
                });

    }

    /**
     * A claim result goes to showDataClaim, even though it has the same CouponModel type as the
     * list result.
     */
    public void getCouponClaim(Map<String, Object> map) {
        Api.getGankService().getCouponClaim(map)
                .compose(XApi.<CouponModel>getApiTransformer())
                .compose(XApi.<CouponModel>getScheduler())
                .compose(getV().<CouponModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<CouponModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(CouponModel couponModel) {
                        getV().showDataClaim(couponModel);
                    }
                });

    }

}
