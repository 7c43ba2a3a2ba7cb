/*
 * Requests camera and external storage read and write permissions through RxPermissions for the
 * given activity, and reports the result through CallBack. The callback runs only when the library
 * emits true; otherwise a toast is shown and the callback is not called.
 */
package top.dorlatec.edgefix.common.util;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import top.dorlatec.edgefix.common.util.toast.ToastUtil;

public class RxPermissionsUtil {
    public static void rxPermissionPhoto(Activity activity,final CallBack callBack){

        RxPermissions rxPermission  = new RxPermissions(activity);
        rxPermission
                .request(
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if(aBoolean){
                            callBack.accept(aBoolean);
                        }else{
                            ToastUtil.showToast("请打开摄像头权限");
                        }
                    }
                });
    }

    public interface CallBack{
        void accept(Boolean aBoolean);
    }
}
