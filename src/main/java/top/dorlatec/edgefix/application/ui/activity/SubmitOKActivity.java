/*
 * Shows the result screen after a submission, with a home button, a share button and a title. Home
 * and the back key both restart the main screen in a fresh task and post RefreshFixState. Share
 * shows a loading dialog and asks the SubmitOKP presenter for share data. The result arrives
 * through showShareData or showError, and each of them closes that dialog. Each of the two share
 * options in the share sheet sends a server-side action log through HomeRepo and a ReportEventKt
 * event before ShareUtil starts the share.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.SubmitOKP;
import top.dorlatec.edgefix.application.utils.ShareUtil;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.ShareModel;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/SubmitOKActivity")
public class SubmitOKActivity extends BaseActivity<SubmitOKP> {

    private TitleBarView mTitleBarView;
    private TextView mHome;
    private TextView mShare;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be looked up before the title is set on mTitleBarView.
        initWidget();
        mTitleBarView.setTitle(getString(R.string.stitchfix_sumbit_result));

    }

    @Override
    public void initWidget() {

        mTitleBarView = (TitleBarView) findViewById(R.id.title);
        mHome = (TextView) findViewById(R.id.tv_back);
        mShare = (TextView) findViewById(R.id.share);
    }


    @Override
    public void initEvent() {
        mHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TASK with NEW_TASK leaves the main activity alone in a fresh task, which
                // also removes this screen. RefreshFixState is posted after navigation so the main
                // screen can reload its state.
                ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                RxBus.getDefault().post(new RefreshFixState());



            }
        });

        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until showShareData or showError calls dissDialog.
                showLoadDialog("");
                // An empty parameter map is sent; the presenter gets no extra fields.
                HashMap<String, Object> params = new HashMap<>();
                getP().getShare(params);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back does the same as the home button. The method returns false for every key and never
        // calls the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            RxBus.getDefault().post(new RefreshFixState());

        }
        return false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_submit;
    }

    @Override
    public SubmitOKP newP() {
        return new SubmitOKP();
    }

    /**
     * Closes the loading dialog first on both paths. On success, the sheet opens only when
     * OnClickUtil.isFastClick() returns true. On failure, ErrorHandle gets the error message and
     * status.
     */
    public void showShareData(ShareModel shareModel) {
        dissDialog();
        if (!shareModel.hasError) {
            if (OnClickUtil.isFastClick()) {
                shareDialog(shareModel.getData());
            }

        } else {
            new ErrorHandle(this, shareModel.error.getMessage(), shareModel.status, getSupportFragmentManager()).errorHandle();

        }
    }

    private void shareDialog(ShareModel.DataBean dataBean) {

        ShareUtil shareUtil = new ShareUtil(this, dataBean);
        NiceDialog.init()
                .setLayoutId(R.layout.stitchfix_share_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Two separate reports go out before sharing: an action log keyed
                                // by the share option and a ReportEventKt share event.
                                report("ActionLog_Share_WX");
                                ReportEventKt.report(ReportEventKt.getWxShare());
                                dialog.dismiss();
                                Constants.WXSHARE = 1;
                                shareUtil.startShare();
                            }
                        });
                        //朋友圈分享
                        holder.setOnClickListener(R.id.share_circle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                report("ActionLog_Share_WXPYQ");
                                ReportEventKt.report(ReportEventKt.getWxShare());
                                dialog.dismiss();
                                Constants.WXSHARE = 1;
                                shareUtil.startCircleShare();
                            }
                        });
                        holder.setOnClickListener(R.id.share_mess, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                shareUtil.toSms();
                            }
                        });
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(true)
                .setMargin(0)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }


    /**
     * Sends {"actionKey": actionKey} through HomeRepo. The callback shows ErrorHandle only when
     * the response data has hasError set, and returns Unit.INSTANCE because it implements a Kotlin
     * function type that must return Unit.
     */
    private void report(String actionKey) {
        Map<String, String> stringObjectMap = new HashMap<>();
        stringObjectMap.put("actionKey", actionKey);
        HomeRepo.INSTANCE.getReport(stringObjectMap, result -> {
            if (result.getData().hasError) {
                new ErrorHandle(this, result.getError().getMessage(), result.getData().status, getSupportFragmentManager()).errorHandle();

            }
            return Unit.INSTANCE;
        });

    }
    /**
     * Shows the network error through Api, then closes the loading dialog opened by the share
     * button.
     */
    public void showError(NetError error) {
        Api.showError(this,error);
        dissDialog();
    }
}
