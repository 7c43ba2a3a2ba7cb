/*
 * Lets the user set one photo. initData points a BGAPhotoHelper at a camera folder on external
 * storage and calls getPhotoUpload on the presenter. showPhoto shows a PhotoModel's
 * stylistImageUrl, or the add prompt when it is empty. Tapping the photo area opens a bottom sheet
 * offering camera or album, each behind a runtime permission request. Either source goes through a
 * 300 by 300 crop; the cropped file is then shown, read into bytes and uploaded, and showUpload or
 * showError closes the loading dialog.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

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
import top.dorlatec.edgefix.application.present.PhotoP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.PhotoModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;

/**
 * 插入照片
 */
public class PhotoActivity extends BaseActivity<PhotoP> implements View.OnClickListener {
    private LinearLayout mPhoto;
    private ImageView mIPhoto;
    private TextView mText;
    private TextView mAddPhoto;
    /**
     * Keeps the camera and crop file paths across the pick, crop and upload steps, so one instance
     * must serve every request code.
     */
    private BGAPhotoHelper mPhotoHelper;

    // 拍照存放图片的文件夹
    File takePhotoDir;

    // 选图、拍照、裁剪的请求码
    private final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private final int REQUEST_CODE_TAKE_PHOTO = 2;
    private final int REQUEST_CODE_CROP = 3;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 拍照后照片的存放目录
        takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
        load();
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        // Called once from initData with an empty parameter map, before any photo is picked.
        getP().getPhotoUpload(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops the reference; files in the folder are left on disk.
        if (!Kits.Empty.check(takePhotoDir)) {
            takePhotoDir = null;
        }
    }

    @Override
    public void initWidget() {
        mIPhoto = findViewById(R.id.iv_photo);
        mPhoto = findViewById(R.id.ll_photo);
        mText = findViewById(R.id.tv_size);
        mAddPhoto = findViewById(R.id.tv_add_photo);
    }

    @Override
    public void initEvent() {
        mPhoto.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_photo;
    }

    @Override
    public PhotoP newP() {
        return new PhotoP();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_photo) {
            bottomDialog();
        }
    }

    /**
     * 选择拍照或相册的底部对话框
     */
    public void bottomDialog() {
        // Reuses a generic two-option layout, with tv_mes as the camera entry and tv_method as the
        // album entry. The sheet dims the background to 0.3, sits at the bottom with a margin of
        // 10, and closes on an outside tap.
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
                                // The camera needs the camera permission plus both storage
                                // permissions. The subscriber gets a single Boolean for the whole
                                // request, and false does nothing.
                                getRxPermissions()
                                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) {
                                                if (granted) {
                                                    try {
                                                        // 打开相机拍照
                                                        startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
                                                    } catch (IOException e) {
                                                        // An IOException while building the capture intent
                                                        // ends here in a toast instead of opening the
                                                        // camera.
                                                        showToastCenter("当前设备不支持拍照");
                                                    }
                                                }
                                            }
                                        });
                                // The sheet is dismissed on every tap, whether or not permission
                                // is later granted.
                                dialog.dismiss();
                            }
                        });

                        holder.setOnClickListener(R.id.tv_method, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The album entry asks only for the two storage permissions before
                                // opening the system gallery.
                                getRxPermissions()
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) {
                                                if (granted) {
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
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .setMargin(10)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, except for the crop step: there both the camera file
        // and the crop file are removed.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                // The gallery Uri is turned into a file path for the 300 by 300 crop. Any failure
                // deletes the crop file and shows the not-supported message.
                try {
                    // 打开图片裁剪页面
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 300, 300), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                // A camera shot is cropped from the helper's saved camera path. On failure both
                // the camera and crop files are removed.
                try {
                    // 打开图片裁剪页面
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 300, 300), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                // The crop result is shown at once from the local crop path, before the upload has
                // answered.
                mIPhoto.setVisibility(View.VISIBLE);
                mAddPhoto.setVisibility(View.GONE);
                mText.setVisibility(View.GONE);
                ILFactory.getLoader().loadCorner(mPhotoHelper.getCropFilePath(), mIPhoto, 8, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
                Map map = new HashMap<>();
                File file = new File(mPhotoHelper.getCropFilePath());
                // The whole cropped file is read into memory as bytes under the key "file", and
                // Api.retrofit wraps the map for the upload call.
                map.put("file", Kits.File.File2Bytes(file));
                getP().getHeadUpload(Api.retrofit(map));
                // Closed again by showUpload or showError.
                showLoadDialog("正在上传");
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }

    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
    }

    public void showUpload(PhotoModel model) {
        dissDialog();
        if (!model.hasError) {
            Toast.makeText(this, getString(R.string.stitchfix_load_sccess), Toast.LENGTH_SHORT).show();
        } else {
            // When the model reports an error, ErrorHandle receives its message, status and the
            // fragment manager.
            new ErrorHandle(PhotoActivity.this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }

    public void showPhoto(PhotoModel model) {
        if (!model.hasError) {
            // The image view is shown only for a non-empty URL; an empty one brings back the add
            // prompt and size text.
            if (!Kits.Empty.check(model.data.stylistImageUrl)) {
                mAddPhoto.setVisibility(View.GONE);
                mText.setVisibility(View.GONE);
                mIPhoto.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCorner(model.data.stylistImageUrl, mIPhoto, 8, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
            } else {
                mIPhoto.setVisibility(View.GONE);
                mAddPhoto.setVisibility(View.VISIBLE);
                mText.setVisibility(View.VISIBLE);
            }
        } else {
            new ErrorHandle(PhotoActivity.this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }
}
