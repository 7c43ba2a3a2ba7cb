/*
 * Sends the user's sex choice and a logout request for the register sex-choice screen, each as a
 * one-shot request whose result goes back to the attached activity. Both requests share one chain:
 * the XApi scheduler transformer, then the activity's lifecycle binding, then an ApiSubscribers
 * callback. That callback sends either the error message to showError or the parsed response to a
 * view method. No state is kept between calls, so they can run in any order.
 */
package top.dorlatec.edgefix.application.present.register;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.ui.activity.register.RegisterChooseSexActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class ChooseSexP extends XPresent<RegisterChooseSexActivity> {
    public void chooseSex(String sex){
        // The body is a one-key map, and the sex string goes in unchanged, null included.
        Map<String, String> toMap = new HashMap<>();
        toMap.put("sex", sex);
        Api.getGankNewService().choiceSex(toMap)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Because of this null check, a failure reported without a NetError shows
                        // nothing to the user.
                        if (null != error){
                            getV().showError(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        getV().refreshData(userInfo);
                    }
                });
    }

    /**
     * 清空数据
     */
    public void getLoginout(){
        HashMap<String, String> toMap = new HashMap<>();
        // The map is sent empty, so the logout call carries no parameters of its own.
        Api.getWestyleUserService().getLoginout(toMap)
                .compose(XApi.<BaseResultBean>getSchedulers())
                .compose(getV().<BaseResultBean>bindToLifecycle())
                .subscribe(new ApiSubscribers<BaseResultBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (null != error){
                            getV().showError(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        getV().getLoginout(baseResultBean);
                    }
                });
    }
}
