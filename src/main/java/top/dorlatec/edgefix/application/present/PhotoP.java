/*
 * Presenter for the photo screen that sends image uploads, photo updates and photo deletions
 * through the shared Api service. Each request uses the same chain: the XApi response transformer,
 * the XApi scheduler, then the PhotoActivity lifecycle binding. Both upload requests return a
 * PhotoModel but report to different view methods: showUpload for the multipart upload and
 * showPhoto for the map-based request. Every failure goes to showError, and nothing is stored
 * between calls.
 */
package top.dorlatec.edgefix.application.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.Map;

import okhttp3.MultipartBody;

import top.dorlatec.edgefix.application.ui.activity.PhotoActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.PhotoModel;
import top.dorlatec.edgefix.common.ui.BaseModel;

public class PhotoP extends XPresent<PhotoActivity> {
    /**
     * Sends the given multipart parts as one request; the array goes to getHeadUpload as is, so
     * building each part, with its field name and media type, is left to the caller.
     */
    public void getHeadUpload(MultipartBody.Part[] images) {
        Api.getGankService()
                .getHeadUpload(images)
                .compose(XApi.<PhotoModel>getApiTransformer())
                .compose(XApi.<PhotoModel>getScheduler())
                .compose(getV().<PhotoModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<PhotoModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(PhotoModel s) {
                        getV().showUpload(s);
                    }
                });
    }

    /**
     * Sends only string parameters with no file data; its PhotoModel goes to showPhoto, which
     * keeps it apart from the showUpload path even though the type is the same.
     */
    public void getPhotoUpload(Map<String, String> params) {
        Api.getGankService()
                .getPhotoUpload(params)
                .compose(XApi.<PhotoModel>getApiTransformer())
                .compose(XApi.<PhotoModel>getScheduler())
                .compose(getV().<PhotoModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<PhotoModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(PhotoModel s) {
                        getV().showPhoto(s);
                    }
                });
    }

    /**
     * Deletes a photo identified by the given string parameters, with the response typed as
     * BaseModel.
     */
    public void deletePhoto(Map<String, String> params) {
        Api.getGankService()
                .deletePhoto(params)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BaseModel s) {

                    }
                });
    }
}
