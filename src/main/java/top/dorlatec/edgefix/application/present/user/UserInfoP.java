/*
 * Presenter for the user-info screen. Both methods build the same pipeline: call the user service,
 * apply XApi's scheduler transformer, then the view's bindToLifecycle transformer, and subscribe
 * with an ApiSubscribers. A failure sends only the error message to the attached
 * UserInfoActivity's showError. A success hands the returned UserInfo to a method that differs per
 * request.
 */
package top.dorlatec.edgefix.application.present.user;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import okhttp3.MultipartBody;

import top.dorlatec.edgefix.application.ui.activity.user.UserInfoActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;

public class UserInfoP extends XPresent<UserInfoActivity> {


    /**
     * Sends the map as the request parameters and passes the returned UserInfo to showUserInfo.
     */
    public void getBasicInfo(Map<String, String> data){
        Api.getWestyleUserService().getBasicInfo(data).compose(XApi.getSchedulers()).compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        getV().showUserInfo(userInfo);
                    }
                });

    }

    /**
     * Uploads the multipart parts as the head picture. The server's UserInfo reply goes to
     * showUpload rather than showUserInfo, so the activity can treat an upload result apart from a
     * plain profile load.
     */
    public void getHeadUpload(MultipartBody.Part[] files){
        Api.getWestyleUserService().getHeadPicUpload(files).compose(XApi.getSchedulers())
                .compose(getV().bindToLifecycle()).subscribe(new ApiSubscribers<UserInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        getV().showUpload(userInfo);
                    }
                });
    }
}
