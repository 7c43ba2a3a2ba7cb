/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname, address and
 * company binding. initData requests the profile from UserInfoP; the result arrives in
 * showUserInfo and is cached in mUser for the click handlers. An avatar change goes from the head
 * tap to bottomDialog, then to the camera or gallery, through onActivityResult to a crop, and then
 * to an upload. After the upload, showUpload posts a UserInfo event on RxBus. The subscription
 * made in initEvent reloads the profile on that event and on the same event from
 * UpdateUserInfoActivity, so the screen refreshes after each edit.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.UserInfoP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

/**
 * @desc 用户信息主页
 */
public class UserInfoActivity extends BaseActivity<UserInfoP> {

    private RelativeLayout mHead;
    private RelativeLayout mName;
    private RelativeLayout mAccount;
    private RelativeLayout mCompany;
    private RelativeLayout mAdd;
    private TextView mNickName;
    private TextView mTaccount;
    private TextView mTCompanys;
    private ImageView mIvHead;
    /**
     * These request codes let onActivityResult tell the gallery, camera and crop results apart, so
     * they only need to differ from each other.
     */
    private final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private final int REQUEST_CODE_TAKE_PHOTO = 2;
    private final int REQUEST_CODE_CROP = 3;
    private BGAPhotoHelper mPhotoHelper;
    /**
     * Stays null until the first showUserInfo call; the name and company handlers check it before
     * use.
     */
    private UserInfo mUser;
    /**
     * Folder on external storage that BGAPhotoHelper is given for its camera and crop files.
     */
    File takePhotoDir;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The profile request starts before mPhotoHelper is created; the helper is first needed
        // only when the user taps the avatar.
        initData();
        takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }

    /**
     * Also called from the RxBus callback. Each call shows a loading dialog and sends an empty
     * parameter map, and showUserInfo or showError closes the dialog.
     */
    public void initData() {
        showLoadDialog("");
        Map<String, String> stringStringMap = new HashMap<>();
        getP().getBasicInfo(stringStringMap);
    }

    @Override
    public void initWidget() {
        mHead = findViewById(R.id.ll_head);
        mName = findViewById(R.id.ll_name);
        mAccount = findViewById(R.id.ll_number);
        mCompany = findViewById(R.id.ll_company);
        mAdd = findViewById(R.id.ll_add);
        mNickName = findViewById(R.id.tv_nickname);
        mTaccount = findViewById(R.id.tv_account);
        mTCompanys = findViewById(R.id.tv_companys);
        mIvHead = findViewById(R.id.iv_head);
    }

    @Override
    public void initEvent() {

        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<top.dorlatec.edgefix.common.event.UserInfo>() {
            @Override
            public void onEvent(top.dorlatec.edgefix.common.event.UserInfo userInfo) {
                initData();
            }
        });
        // Reads mUser, which is set only in showUserInfo, so this does nothing until the profile
        // has loaded.
        mName.setOnClickListener(v -> { if (mUser != null) ARouter.getInstance().build("/stitchfixs/UpdateUserInfoActivity").withInt("type", 0).withString("name", mUser.nickName).navigation(); });
        mHead.setOnClickListener(v -> {
            bottomDialog();

        });

        // Opens the address screen with status 1; it needs no profile data, so it has no mUser
        // check.
        mAdd.setOnClickListener(v -> ARouter.getInstance().build("/stitchfixs/ShopAddActivity").withInt("status", 1).navigation());
        // The company link puts the cached access token into the H5 page address as a query
        // parameter, so it also waits for mUser.
        mCompany.setOnClickListener(v -> { if (mUser != null) ARouter.getInstance().build("/stitchfixs/StyleQuestionActivity").withString("url", Api.getApiH5DoMain() + "app/binding-transfer?accessToken=" + mUser.accessToken).navigation(); });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_userinfo;
    }

    @Override
    public UserInfoP newP() {
        return new UserInfoP();
    }

    public void showError(String errorMsg) {
        dissDialog();
        ToastUtil.showToast(errorMsg);
    }

    public void showUserInfo(UserInfo userBean) {
        dissDialog();
        // The new profile is saved through UserUtil before it is cached in mUser.
        UserUtil.SaveData.setUserBean(userBean);
        mUser = userBean;
        // A sex of 0 or 2 picks the female avatar and any other value picks the male one; the
        // chosen drawable is used for both loader options.
        ILFactory.getLoader().loadCircle(mUser.headPic, mIvHead, new ILoader.Options(mUser.sex == 0 || mUser.sex == 2 ? R.drawable.ic_avatar_women : R.drawable.ic_avatar_man, mUser.sex == 0 || mUser.sex == 2 ? R.drawable.ic_avatar_women : R.drawable.ic_avatar_man));
        if (!Kits.Empty.check(mUser.nickName)) mNickName.setText("" + mUser.nickName);
        // Masks the middle of the phone number by keeping the first three characters and
        // everything from index 7; for example, "12345678901" becomes "123****8901".
        mTaccount.setText(mUser.phone.substring(0, 3) + "****" + mUser.phone.substring(7, mUser.phone.length()));
        // A bind status of 1 shows the company name; any other status shows the unbound text.
        if (mUser.companyBindStatusEnum == 1) mTCompanys.setText("" + mUser.companyName);
        else mTCompanys.setText(getString(R.string.stitchfix_unbound));
    }

    public void showUpload(UserInfo userInfo) {
        dissDialog();
        // Posting this event triggers the RxBus callback in initEvent, which reloads the profile
        // with the new avatar address.
        RxBus.getDefault().post(new top.dorlatec.edgefix.common.event.UserInfo());
        Toast.makeText(this, getString(R.string.stitchfix_load_sccess), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results continue the flow; a cancelled or failed result falls through to
        // the else branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                try {
                    // For a gallery result, the picked Uri is turned into a file path and a 300 by
                    // 300 crop is requested. If that fails, the crop file is deleted and a
                    // crop-not-supported message is shown.
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 300, 300), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                try {
                    // For a camera result, the helper's camera file is cropped the same way; if
                    // that fails, both the camera file and the crop file are deleted.
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 300, 300), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {

                // Shows the cropped file at once as a local preview, before the upload finishes.
                ILFactory.getLoader().loadCircle(mPhotoHelper.getCropFilePath(), mIvHead, new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
                Map maps = new HashMap<>();
                // The whole crop file is read into a byte array under the "file" key and passed
                // through Api.retrofit to the presenter.
                maps.put("file", Kits.File.File2Bytes(new File(mPhotoHelper.getCropFilePath())));
                getP().getHeadUpload(Api.retrofit(maps));
                showLoadDialog("正在上传");
            }
        } else {

            // Only a cancelled crop cleans up files; other cancelled steps delete nothing here.
            if (requestCode == REQUEST_CODE_CROP) {
                mPhotoHelper.deleteCameraFile();
                mPhotoHelper.deleteCropFile();
            }
        }
    }

    /**
     * 底部弹出框
     */
    public void bottomDialog() {
        // Builds a bottom sheet from common_item_industry, reusing its two text rows as the camera
        // and album options.
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_industry)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        holder.setText(R.id.tv_mes, getString(R.string.app_login_camera));
                        holder.setText(R.id.tv_method, getString(R.string.app_login_album));
                        holder.setOnClickListener(R.id.tv_mes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //拍照
                                getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    try {
                                                        startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
                                                    } catch (IOException e) {
                                                        // getTakePhotoIntent declares IOException; when it
                                                        // is thrown, no camera starts and the user sees a
                                                        // toast.
                                                        showToastCenter("当前设备不支持拍照");
                                                    }
                                                }
                                            }
                                        });
                                // The sheet closes immediately; the permission callback still runs
                                // later and starts the camera.
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_method, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //选择照片
                                getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {

                                                    startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_CHOOSE_PHOTO);
                                                }
                                            }
                                        });
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.ll_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //取消
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)     //dialog透明度
                .setShowBottom(true)     //是否底部显示
                .setMargin(10)       //dialog左右两边到屏幕边缘的距离
                .setOutCancel(true)    //点击外部取消
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

}
