/*
 * Shows a centred NiceDialog built from common_item_win for a pushed message, with the title, a
 * numbered line, the content and an image loaded from its URL. The confirm button opens
 * /common/WebViewActivity through ARouter, passing the H5 domain URL and the stored data id as
 * activityId, and then dismisses the dialog. The close icon only dismisses it. The constructor
 * only stores its arguments, and showDialog reads the model's data only when the dialog builds its
 * view.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.PushMessageModel;

public class PushMeaasgeDialog {
    PushMessageModel mPushMessageModel;
    Context mContext;
    FragmentManager mManager;
    ImageView iv_win_url;
    String mDataId;


    public PushMeaasgeDialog(Context context, FragmentManager manager, PushMessageModel mPushMessageModel, String mDataId) {
        this.mContext = context;
        this.mManager = manager;
        this.mPushMessageModel = mPushMessageModel;
        this.mDataId = mDataId;
    }

    public void showDialog() {

        // Dim 0.3, margin 30, not anchored to the bottom and cancellable by a touch outside; show
        // attaches it through the stored FragmentManager.
        NiceDialog.init().setLayoutId(R.layout.common_item_win)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        // Concatenating with an empty string turns a null title into the text
                        // "null" instead of passing null.
                        holder.setText(R.id.tv_win_title, mPushMessageModel.getData().msgTitle+"");
                        // Joins the win_number string resource, the state value and a fixed suffix
                        // into one line.
                        holder.setText(R.id.tv_numbering, mContext.getString(R.string.win_number) + mPushMessageModel.getData().state + "期");
                        holder.setText(R.id.tv_prize,mPushMessageModel.getData().msgContent);
                        iv_win_url = holder.getView(R.id.iv_uri);
                        ILFactory.getLoader().loadNet(iv_win_url, mPushMessageModel.getData().imgUrl, null);
                        holder.setOnClickListener(R.id.bt_win, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The title extra is sent empty and from is fixed to pushMessage
                                // on every click.
                                ARouter.getInstance().build("/common/WebViewActivity")
                                        .withString("url", Api.getApiH5DoMain())
                                        .withString("title", "")
                                        .withString("from", "pushMessage")
                                        .withString("activityId", mDataId)
                                        .navigation();
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(false)
                .setMargin(30)
                .setOutCancel(true)
                .show(mManager);
    }


}
