/*
 * Builds NiceDialog popups on the given fragment manager: one shows an invitation code with a copy
 * button, and two share layouts (a banner poster and a gift card) turn their rv_share area into a
 * bitmap on click, then hand it to ShareUtil or save it to the public picture folder. The
 * constructor used decides which data is present: showDialog reads the gift card bean, while
 * showCode and showBanner read the share model and code, so pairing a show method with the other
 * constructor dereferences a null field. Saving runs only after RxPermissions reports that the
 * camera and storage permissions were granted.
 */
package top.dorlatec.edgefix.application.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;

public class ShareDialog {

    /**
     * Used for toasts, resources, the clipboard service, the content resolver and the scan
     * broadcast.
     */
    private Activity mActivity;
    private FragmentManager mManager;
    /**
     * Set only by the gift-card constructor; showDialog needs it.
     */
    private OrderFinishModel.UserGiftCardBean mUserGiftCardBean;
    private RxPermissions mRxPermissions;

    /**
     * Set only by the invitation constructor; showCode and showBanner read its data.
     */
    private ShareModel mShareModel;
    /**
     * Shown in the code dialog and copied to the clipboard by its copy button.
     */
    private String mCode;

    /**
     * Gift-card variant: mShareModel and mCode stay null, so only showDialog works with it.
     */
    public ShareDialog(Activity activity, FragmentManager manager, OrderFinishModel.UserGiftCardBean userGiftCardBean,
                       RxPermissions rxPermissions) {
        this.mActivity = activity;
        this.mManager = manager;
        this.mUserGiftCardBean=userGiftCardBean;
        this.mRxPermissions=rxPermissions;
    }

    /**
     * Invitation variant: mUserGiftCardBean stays null, so showDialog must not be called on it.
     */
    public ShareDialog(Activity activity, FragmentManager manager, ShareModel shareModel,String code,
                       RxPermissions rxPermissions) {
        this.mActivity = activity;
        this.mManager = manager;
        this.mShareModel=shareModel;
        this.mCode=code;
        this.mRxPermissions=rxPermissions;
    }

    //展示邀请码的弹窗
    public void showCode(){
        // The convert listener fills the inflated layout and wires its buttons; the cancel button
        // closes the dialog through the dialog object handed to the listener.
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_four)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title,"邀请码");
                        holder.setText(R.id.tv_code,mCode);

                        TextView tvContent = holder.getView(R.id.tv_content);
                        tvContent.setText(mShareModel.getData().invitationCodeDescription);

                        holder.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Copies the same string that was put into tv_code, then confirms
                                // with a toast.
                                secopy(mCode);
                                Toast.makeText(mActivity,"复制成功！",Toast.LENGTH_SHORT).show();
                            }
                        });
                        holder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(true)
                .show(mManager);
    }

    //展示banner处的分享弹窗
    public void showBanner(){
        // Anchored at the bottom with no margin, unlike the centred code dialog; rv_share is the
        // view captured as the image for every share and save button, so what the picture contains
        // is set by the layout.
        NiceDialog.init()
                .setLayoutId(R.layout.stitchfix_banner_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView iv_banner = holder.getView(R.id.iv_banner);
                        TextView tv_message = holder.getView(R.id.tv_message);
                        TextView tv_content = holder.getView(R.id.tv_content);
                        ImageView iv_cord = holder.getView(R.id.iv_cord);
                        RelativeLayout rv_share = holder.getView(R.id.rv_share);
                        //海报图片
                        ILFactory.getLoader().loadCorner(mShareModel.getData().sharePosterUrl, iv_banner, 2, null);
                        Kits.Random.isDouble(mShareModel.getData().acceptInviteReward);
                        //海报上的文案
                        tv_message.setText(mShareModel.getData().posterTtile);
                        // The poster title and description come straight from the share model with
                        // no empty check.
                        tv_content.setText(mShareModel.getData().postDescription);
                        //二维码
                        ILFactory.getLoader().loadNet(iv_cord,mShareModel.getData().invitationQrCodeUrl,null);
                        //分享图片
                        ShareModel.DataBean shareMode=new ShareModel.DataBean();
                        // One bean is created per view binding and shared by both share buttons;
                        // each click overwrites its bitmap, and the bitmap is the only value this
                        // code sets on it.
                        holder.setOnClickListener(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Capturing at click time rather than at bind time means the
                                // picture reflects rv_share as it is drawn at the moment of the
                                // tap.
                                shareMode.setSharePicBit(createBitmap(rv_share));
                                new ShareUtil(mActivity, shareMode).imageShare();
                            }
                        });

                        holder.setOnClickListener(R.id.share_circle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareMode.setSharePicBit(createBitmap(rv_share));
                                new ShareUtil(mActivity, shareMode).imageCircleShare();
                            }
                        });

                        holder.setOnClickListener(R.id.share_mess, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Requests all three permissions in one call; RxPermissions then
                                // emits a single Boolean that is true only when every one of them
                                // is granted.
                                mRxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if(aBoolean){
                                                    // Always uses the same fixed title, and saveBitmap
                                                    // deletes an existing file of that name first, so a
                                                    // new save replaces the earlier picture.
                                                    saveBitmap(createBitmap(rv_share),"慧搭");
                                                }else {
                                                    Toast.makeText(mActivity,"没有权限，不能保存图片",Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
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
                .show(mManager);
    }

    /**
     * Colours and enlarges content from index start for length characters. Example: "Get 50 coins",
     * start 4, length 2 styles "50". start + length must not exceed content length or setSpan throws.
     */
    public void spanner(String content, int length, int start, TextView tv) {
        SpannableString ss      = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_main_theme));  //前景色
        ss.setSpan(foregroundColorSpan, start, start+length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second argument true makes the size 20 in dp rather than pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(20,true); //字体大小
        ss.setSpan(ass, start, start+length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    //展示分享二维码弹窗
    public void showDialog(){
        // Gift-card dialog: it needs the gift-card constructor, and its share, save and cancel
        // buttons work the same way as in showBanner.
        NiceDialog.init()
                .setLayoutId(R.layout.stitchfix_gift_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView iv_card = holder.getView(R.id.iv_card);
                        ImageView iv_head = holder.getView(R.id.iv_head);
                        TextView tv_name = holder.getView(R.id.tv_name);
                        TextView tv_message = holder.getView(R.id.tv_message);
                        ImageView iv_cord = holder.getView(R.id.iv_cord);
                        RelativeLayout rv_share = holder.getView(R.id.rv_share);

                        //背景卡
                        ILFactory.getLoader().loadCorner(mUserGiftCardBean.mCardImage.url, iv_card, 8, null);
                        //头像
                        ILFactory.getLoader().loadCircle(mUserGiftCardBean.fromUserHeadPic,iv_head,
                                new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
                        //昵称
                        tv_name.setText(""+mUserGiftCardBean.fromUserName);
                        //留言
                        if(!Kits.Empty.check(mUserGiftCardBean.message)){
                            // Used when Kits.Empty.check reports a message; otherwise the
                            // stitchfix_mes resource text is shown instead.
                            tv_message.setText(mUserGiftCardBean.message);
                        }else {
                        tv_message.setText(mActivity.getResources().getString(R.string.stitchfix_mes));
                        }

                        //二维码
                        ILFactory.getLoader().loadNet(iv_cord,mUserGiftCardBean.wxMiniAppQrCodeImage,null);

                        // As in showBanner, both share buttons reuse this bean, and each click
                        // replaces its bitmap with a fresh capture of rv_share.
                        ShareModel.DataBean shareMode=new ShareModel.DataBean();
                        holder.setOnClickListener(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareMode.setSharePicBit(createBitmap(rv_share));
                                new ShareUtil(mActivity, shareMode).imageShare();
                            }
                        });

                        holder.setOnClickListener(R.id.share_circle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareMode.setSharePicBit(createBitmap(rv_share));
                                new ShareUtil(mActivity, shareMode).imageCircleShare();
                            }
                        });

                        holder.setOnClickListener(R.id.share_mess, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mRxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if(aBoolean){
                                                    saveBitmap(createBitmap(rv_share),"慧搭");
                                                }else {
                                                    Toast.makeText(mActivity,"没有权限，不能保存图片",Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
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
                .show(mManager);
    }

    /** * 可以将VIew 转换成Bitmap * @param view * @return */
    public Bitmap createBitmap(View view){
        // buildDrawingCache renders the view at its current size and getDrawingCache returns that
        // cache bitmap, which belongs to the view, so callers do not own or recycle it.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /** * 保存图片到图库 * @param bmp * @param title */
    public void saveBitmap(Bitmap bmp, String title){
        //指定我们想要存储文件的地址
        String fileName = null;
        //判断设备是否是MI,来决定存储图片的路径
        if(Build.BRAND.equals("xiaomi")||Build.BRAND.equals("Xiaomi")){
            // The brand checks are exact, case-sensitive matches: only the listed spellings pick
            // the Camera subfolder, and any other brand string, including another capitalisation,
            // falls through to DCIM itself.
            fileName = Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/"+title;
        }else if(Build.BRAND.equals("Huawei")){
            fileName = Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/"+title;
        }else{
            fileName = Environment.getExternalStorageDirectory().getPath()+"/DCIM/"+title;
        }
        // Example: title "T" on an unmatched brand gives <external storage>/DCIM/T.jpg.
        fileName = fileName +".jpg";
        File file = new File(fileName);
        // Deleting first means each save with the same title replaces the earlier file; the result
        // of delete is ignored.
        if(file.exists()){
            file.delete();
        }
        FileOutputStream out = null;
        try{
            // Throws FileNotFoundException if the target folder is missing or cannot be written,
            // because it is not created here.
            out = new FileOutputStream(file);
            //格式为 JPEG
            if(bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                // Flushed and closed before insertImage so the whole file is on disk when the
                // media store reads that path; closing again in finally has no effect on an
                // already closed stream.
                out.flush();
                out.close();
                //插入图库
                MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), file.getAbsolutePath(), title, null);
                Toast.makeText(mActivity,"图片已保存成功",Toast.LENGTH_SHORT).show();
                //发送广播，通知刷新图库的显示
                mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
            } else {
                Toast.makeText(mActivity,"图片保存失败",Toast.LENGTH_SHORT).show();
            }
        }catch(FileNotFoundException e){
            // Also reached when insertImage cannot open the file path, since that overload
            // declares FileNotFoundException.
            e.printStackTrace();
            Toast.makeText(mActivity,"图片保存失败",Toast.LENGTH_SHORT).show();
        } catch(IOException e){
            // Covers flush and close failures after compress.
            e.printStackTrace();
            Toast.makeText(mActivity,"图片保存失败",Toast.LENGTH_SHORT).show();
        } finally {
            // out stays null when the constructor threw, leaving nothing to close.
            if(out != null){
                try{
                    out.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the clipboard's primary clip with the code as plain text under a fixed label.
     */
    private void secopy(String code){
        ClipboardManager cmb = (ClipboardManager)mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("Label",code);

        //添加ClipData对象到剪切板中
        cmb.setPrimaryClip(clipData);
    }
}
