/*
 * Loads the user's basic profile and uploads a new avatar for a UserInfoActivity view. Both calls
 * go through the user service, apply the schedulers transformer and the view's lifecycle binding,
 * and subscribe with ApiSubscribers. Each failure passes only the error message to showError. A
 * success calls showUserInfo for the profile load and showUpload for the upload, and both carry a
 * UserInfo.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import okhttp3.MultipartBody;

import top.dorlatec.edgefix.application.ui.activity.UserInfoActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class UserInfoP extends XPresent<UserInfoActivity> {

    /**
     * get 用户基本信息
     **/
    public void getBasicInfo(Map<String, String> params) {
        // This chain uses getSchedulers alone, with no separate getApiTransformer step as in the
        // gank-service presenters.
        Api.getUserService().getBasicInfo(params)
                .compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo entry) {
                        getV().showUserInfo(entry);
                    }
                });
    }

    /**
     * 头像文件上传
     */
    public void getHeadUpload(MultipartBody.Part[] files) {
        // The multipart parts are passed straight to the service. Both calls here answer with a
        // UserInfo, so the view tells the results apart only by which show method is called.
        Api.getUserService().getHeadPicUpload(files).
                compose(XApi.<UserInfo>getSchedulers())
                .compose(getV().<UserInfo>bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo entry) {
                        getV().showUpload(entry);
                    }
                });
    }

}
