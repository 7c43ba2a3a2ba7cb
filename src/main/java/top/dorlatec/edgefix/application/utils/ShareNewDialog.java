/*
 * Shows a bottom sheet built from common_dialog_share, with three share buttons and a cancel
 * button, for the ShareBean given at construction. Each share button copies four share fields into
 * a ShareBean made when the view is built, passes it to a new ShareUtil, calls that button's
 * method (startShare, startCircleShare or toSms) and then dismisses the dialog. Cancel only
 * dismisses.
 */
package top.dorlatec.edgefix.application.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.share.ShareBean;

public class ShareNewDialog {
    /**
     * The activity that hosts the dialog through its support FragmentManager and is passed to each
     * ShareUtil.
     */
    private FragmentActivity mActivity;
    /**
     * Source of the share fields, read at click time, so changes made to it after construction
     * still show up.
     */
    private ShareBean mShareBean;

    public ShareNewDialog(FragmentActivity activity, ShareBean shareBean) {
        mActivity = activity;
        mShareBean = shareBean;
    }

    public void showDialog() {

        // convertView runs when the dialog's view is built and binds the four click listeners;
        // show attaches the dialog through mActivity, so mActivity must not be null.
        NiceDialog.init()
                .setLayoutId(R.layout.common_dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // One copy is shared by all three share buttons, and each click rewrites
                        // the same four fields before use, so a click never sees values left over
                        // from another button.
                        final ShareBean shareBean = new ShareBean();
                        holder.setOnClickListener(R.id.share_wx, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shareBean.shareTitle =
                                        mShareBean.shareTitle;
                                shareBean.shareDesc = mShareBean.shareDesc;
                                shareBean.sharePicUrl =
                                        mShareBean.sharePicUrl;
                                shareBean.shareUrl = mShareBean.shareUrl;
                                // A new ShareUtil is built per click, on the copy rather than on
                                // mShareBean.
                                ShareUtil shareUtil = new ShareUtil(mActivity, shareBean);
                                shareUtil.startShare();
                                // The dialog is dismissed only after the share call returns.
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.share_circle, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shareBean.shareTitle =
                                        mShareBean.shareTitle;
                                shareBean.shareDesc = mShareBean.shareDesc;
                                shareBean.sharePicUrl =
                                        mShareBean.sharePicUrl;
                                shareBean.shareUrl = mShareBean.shareUrl;
                                ShareUtil shareUtil = new ShareUtil(mActivity, shareBean);
                                shareUtil.startCircleShare();
                                dialog.dismiss();
                            }
                        });

                        holder.setOnClickListener(R.id.share_mess, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shareBean.shareTitle =
                                        mShareBean.shareTitle;
                                shareBean.shareDesc = mShareBean.shareDesc;
                                shareBean.sharePicUrl =
                                        mShareBean.sharePicUrl;
                                shareBean.shareUrl = mShareBean.shareUrl;
                                ShareUtil shareUtil = new ShareUtil(mActivity, shareBean);
                                shareUtil.toSms();
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.cancel, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f) //灰色背景值，范围0f-1f
                .setShowBottom(true) //在底部显示dialog
                .setMargin(0)
                .setOutCancel(true) //点击空白消失
                .show(mActivity.getSupportFragmentManager());
    }
}
