/*
 * Starts an in-app update for the version in a given UpdateBean by configuring UpdateAppUtils.
 * UpdateConfig sets the download behaviour, UiConfig sets a custom dialog layout, and the bean
 * supplies the URL, version title and description. When a download starts, a Umeng event is
 * recorded and a download-count request goes out through Api on XApi schedulers; its result is
 * only logged. update reads the bean's fields directly, so the constructor needs a non-null bean.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.log.XLog;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscribers;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.update.UpdateBean;

import update.UpdateAppUtils;

/**
 * 应用内更新
 *
 */

public class UpdateDialog {

    private Context mContext;
    private FragmentManager mManager;
    private UpdateBean mUpdateBean;

    public UpdateDialog(Context context, FragmentManager manager, UpdateBean bean) {
        this.mContext = context;
        this.mManager = manager;
        this.mUpdateBean = bean;

    }

    /**
     * Each call builds fresh configs and hands them, with the bean's fields, to the UpdateAppUtils
     * singleton; the final update() call uses that state.
     */
    public void update() {


        // 更改更新配置
        UpdateConfig updateConfig = new UpdateConfig();
        // 是否开启wifi网络检查
        updateConfig.setCheckWifi(false);
        // 是否需要md5检查
        updateConfig.setNeedCheckMd5(true);
        // 是否显示通知栏
        updateConfig.setShowNotification(true);
        // 下载方式
        updateConfig.setDownloadBy(257);
        updateConfig.setNotifyImgRes(R.drawable.ic_pic_login_logo);
        //是否强制更新
        if (mUpdateBean.novatioNecessariaEnum == 1) {
            updateConfig.setForce(true);
        }
        // 更改提示界面
        UiConfig uiConfig = new UiConfig();
        // 更改布局时首先要将uiType设置为CUSTOM
        uiConfig.setCustomLayoutId(R.layout.common_dialog_update);
        uiConfig.setUiType("CUSTOM");

        UpdateAppUtils
                .getInstance()
                .apkUrl(mUpdateBean.clientDownloadUrl)
                .updateTitle(mUpdateBean.clientVersion)
                .updateContent(mUpdateBean.versionDesc)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {
                        // This runs when the download starts, not when it finishes, so started
                        // downloads are counted even if they later fail.
                        MobclickAgent.onEvent(mContext, "update_app_version_event_id");
                        Map<String, String> map = new HashMap<>();
                        map.put("f", "app");
                        map.put("appType", "Android");
                        // The map entries are sent as the request's parameters; success or failure
                        // is only logged and does not affect the download.
                        Api.getGankNewService().getDownloadCount(map)
                                .compose(XApi.<BaseResultBean>getSchedulers())
                                .subscribe(new ApiSubscribers<BaseResultBean>() {

                                    @Override
                                    protected void onFail(NetError error) {
                                        XLog.d("上报错误");
                                    }
                                    @Override
                                    public void onNext(BaseResultBean result) {
                                        XLog.d("上报成功");

                                    }

                                });
                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .update();
    }
}
