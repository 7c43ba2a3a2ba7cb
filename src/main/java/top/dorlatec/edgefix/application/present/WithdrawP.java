/*
 * Drives a WithdrawActivity through three independent requests: withdrawal details, a withdrawal
 * application, and WeChat authorization. The first two use the gank service with the API
 * transformer, scheduler and lifecycle binding, and report through ApiSubscriber. Details go to
 * showData as a WithdrawModel, and the application result goes to showApply as a BaseModel. The
 * WeChat call uses the user service with the schedulers transformer and ApiSubscribers, and it
 * delivers a UserInfo to showWx. Every failure passes the whole NetError to showError. The
 * presenter keeps no state between calls.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.WithdrawActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.WithdrawModel;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class WithdrawP extends XPresent<WithdrawActivity> {

    /**
     * 提现详情信息
     **/
    public void getWithdrawEarningsDetail(Map<String, Object> params) {
        Api.getGankService().getWithdrawEarningsDetail(params)
                .compose(XApi.<WithdrawModel>getApiTransformer())
                .compose(XApi.<WithdrawModel>getScheduler())
                .compose(getV().<WithdrawModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<WithdrawModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WithdrawModel model) {
                        getV().showData(model);
                    }

                });
    }

    /**
     * 提现申请
     **/
    public void getWithdrawEarningsApply(Map<String, Object> params) {
        // The application answer is read as a BaseModel rather than a WithdrawModel, so showApply
        // receives only what BaseModel declares.
        Api.getGankService().getWithdrawEarningsApply(params)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().showApply(model);
                    }

                });
    }

    /**
     * 微信授权
     **/
    public void getWXAuthorize(Map<String, Object> params) {
        // Unlike the two calls above, this chain has no getApiTransformer step and subscribes with
        // ApiSubscribers, the same as the other user-service calls in this document.
        Api.getUserService().getWXAuthorize(params)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(UserInfo entry) {
                        getV().showWx(entry);
                    }
                });
    }


}
