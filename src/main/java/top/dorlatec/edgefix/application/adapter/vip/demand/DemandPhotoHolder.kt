/*
 * Binds a demand list item whose code is "FIX_STYLIST_IMAGE". It shows the first stored photo, or
 * an add-photo area when there is none, and lets the user replace that photo. Tapping the add area
 * opens a bottom dialog on the top activity. The camera and gallery options each request runtime
 * permissions first, then chain RxActivityResult launches: capture or choose, then a 300x300 crop
 * through BGAPhotoHelper. A successful crop hands the cropped file path to the callback's
 * headUrlUpdate. The one helper instance is reused throughout, because each later step reads the
 * paths it recorded.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.IOException
import rx_activity_result2.RxActivityResult
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemDemandUpdatePhotoBinding
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoSecondBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoThirdBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class DemandPhotoHolder : BaseItemViewDelegate<DemandInfoBean, ItemDemandUpdatePhotoBinding> {

    /**
     * Receives the cropped file path after a successful camera or gallery crop; it is a public
     * var, so the owner may swap it after construction.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = null
    /**
     * Fixed in the constructor under the external storage root and handed to BGAPhotoHelper as the
     * directory for camera captures.
     */
    private val takePhotoDir:File
    /**
     * Assigned once in the constructor and shared by the capture, gallery and crop steps, so the
     * camera and crop paths read later come from the same helper that produced them.
     */
    private var mPhotoHelper: BGAPhotoHelper? = null

    constructor(mContext: Context?, callBack: ServiceDemandAdapter.CallBack) : super(mContext) {
        this.mCallBack = callBack
        takePhotoDir = File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto")
        mPhotoHelper = BGAPhotoHelper(takePhotoDir)
    }

    override fun isForViewType(
        item: DemandInfoBean?,
        position: Int
    ): Boolean {
        // Putting the literal on the left means a null item or a null code simply yields false, so
        // the item is not claimed.
        return "FIX_STYLIST_IMAGE" == item?.code
    }

    override fun getViewBinding(parent: ViewGroup?): ItemDemandUpdatePhotoBinding {
        return ItemDemandUpdatePhotoBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    override fun converts(
        holder: ViewHolder?,
        bean: DemandInfoBean?,
        viewBinding: ItemDemandUpdatePhotoBinding?,
        position: Int
    ) {
        // With a null bean or binding nothing is set, so the recycled view keeps whatever a
        // previous bind left in it.
        if (bean != null && viewBinding != null) {
            viewBinding.llDemandHeadText.tvTitles.text = bean.name
            viewBinding.llDemandHeadText.tvDesc.text = bean.desc

            // Takes the first option of the first sub-entry, cast to DemandInfoSecondBean. With
            // subList [A] and A.optionList [p1, p2] the result is p1. An empty or null subList, a
            // null first entry, or an empty optionList gives null.
            val stylistPhoto: DemandInfoThirdBean? =
                if ((bean.subList?.size ?: 0) > 0 && bean.subList?.get(0) != null && ((bean.subList?.get(
                        0
                    ) as DemandInfoSecondBean).optionList?.size ?: 0) > 0
                )
                    (bean.subList?.get(0) as DemandInfoSecondBean).optionList?.get(0) else null
            // Exactly one of the photo and the add-photo area is visible: a found photo hides the
            // add area, and no photo hides the image view.
            if (null != stylistPhoto) {
                GlideUtils.loadRound(mContext, stylistPhoto.url, viewBinding.ivPhoto)
                viewBinding.ivPhoto.visibility = View.VISIBLE
                viewBinding.llAddPhoto.visibility = View.GONE
            } else {
                viewBinding.ivPhoto.visibility = View.GONE
                viewBinding.llAddPhoto.visibility = View.VISIBLE
            }

            // Reattached on every bind; the click opens the picker dialog regardless of whether a
            // photo is already shown.
            viewBinding.rlAddPhoto.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    bottomDialog()
                }
            })
        }
    }

    /**
     * The top activity is used both for the permission requests and for the fragment manager that
     * shows the dialog, so it must be a FragmentActivity.
     */
    fun bottomDialog() {
        val topActivity: Activity? = ActivityManager.getInstance().topActivity
        var dialog: BaseNiceDialog = NiceDialog.init().setLayoutId(R.layout.common_item_industry)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: com.othershe.nicedialog.ViewHolder, dialog: BaseNiceDialog) {
                    //扩展维护：根据业务关联，开启底部弹框的显示，并设置视图的显示;
                    holder.setText(R.id.tv_mes, mContext.getString(R.string.app_login_camera))
                    // tv_mes is labelled as the camera option and tv_method as the album option;
                    // their click handlers below follow that order.
                    holder.setText(R.id.tv_method, mContext.getString(R.string.app_login_album))
                    holder.setOnClickListener(R.id.tv_mes, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Camera capture also needs storage access, so all three permissions
                            // are requested together. RxPermissions emits a single true only when
                            // every one is granted.
                            var rxPermissions = RxPermissions(topActivity!!)
                            rxPermissions.request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                                .subscribe {
                                    // A denial ends the flow silently, with no message and no
                                    // launch.
                                    if (it) {//允许
                                        //进行拍照
                                        try {
                                            // mContext must be the ServiceDemandActivity, because
                                            // RxActivityResult launches the intent from it and
                                            // emits its result.
                                            RxActivityResult.on(mContext as ServiceDemandActivity)
                                                .startIntent(mPhotoHelper?.takePhotoIntent)
                                                .map { result -> result }
                                                .subscribe {
                                                    // Only a confirmed capture moves on to cropping the
                                                    // file the helper recorded as cameraFilePath. A
                                                    // cancelled capture stops here.
                                                    if (it.resultCode() == Activity.RESULT_OK) {
                                                        try {
                                                        var cropIntent =
                                                            RxActivityResult.on(mContext as ServiceDemandActivity)
                                                                .startIntent(
                                                                    mPhotoHelper?.getCropIntent(
                                                                        mPhotoHelper?.cameraFilePath,
                                                                        300,
                                                                        300
                                                                    )
                                                                )
                                                        // The crop result is checked in turn; only RESULT_OK
                                                        // passes the helper's cropFilePath to the callback.
                                                        cropIntent.map { cropResult -> cropResult }.subscribe {
                                                            if (it.resultCode() == Activity.RESULT_OK) {
                                                                mCallBack?.headUrlUpdate(mPhotoHelper?.cropFilePath)
                                                            }
                                                        }
                                                        } catch (e: IOException) {
                                                            // getCropIntent can throw IOException while
                                                            // preparing the crop output; a toast is shown
                                                            // instead of cropping.
                                                            ToastUtil.showToast("图片裁剪失败")
                                                        }
                                                    }
                                                }
                                        } catch (e: IOException) {//不支持拍照
                                            // Reached when the capture intent cannot be prepared,
                                            // for example when its output file fails to be
                                            // created.
                                            ToastUtil.showToast("当前设备不支持拍照")
                                        }

                                    }
                                }
                            // The dialog closes right after the permission request is issued,
                            // without waiting for the grant or the launched activities.
                            dialog.dismiss()
                        }
                    })
                    holder.setOnClickListener(R.id.tv_method, object : View.OnClickListener {
                        override fun onClick(v: View?) {//相册
                            var rxPermissions = RxPermissions(topActivity!!)
                            rxPermissions.request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).subscribe { if (it) {
                                // Gallery picking needs only the storage permissions. The chosen
                                // image is then cropped just like a camera capture.
                                RxActivityResult.on(mContext as ServiceDemandActivity)
                                    .startIntent(mPhotoHelper?.chooseSystemGalleryIntent)
                                    .map { result -> result }
                                    .subscribe {
                                        if (it.resultCode() == Activity.RESULT_OK) {
                                            try {
                                            RxActivityResult.on(mContext as ServiceDemandActivity)
                                                .startIntent(mPhotoHelper!!.getCropIntent(BGAPhotoHelper.getFilePathFromUri(it.data().getData()), 300, 300))
                                                .map { result -> result }
                                                .subscribe {
                                                    if (it.resultCode() == Activity.RESULT_OK) {
                                                        // Uses the same callback as the camera flow, so the
                                                        // owner cannot tell which source produced the file.
                                                        mCallBack?.headUrlUpdate(mPhotoHelper?.cropFilePath)
                                                    }
                                                }
                                            } catch (e: IOException) {
                                                // Covers a failure while preparing the crop for the
                                                // chosen image.
                                                ToastUtil.showToast("图片裁剪失败")
                                            }
                                        }
                                    }
                            }
                            }
                            // Like the camera option, the dialog is dismissed immediately, while
                            // the permission and activity results arrive later.
                            dialog.dismiss()
                        }
                    })
                    holder.setOnClickListener(R.id.ll_cancel, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Cancel only closes the dialog; no permission is requested and no
                            // activity is launched.
                            dialog.dismiss()
                        }
                    })
                }
            })
            .setDimAmount(0.3f).setShowBottom(true)
            .setMargin(10).setOutCancel(true)
        // The cast fails if the top activity is not a FragmentActivity, and a null top activity
        // fails here as well.
        dialog.show((topActivity as FragmentActivity).supportFragmentManager)
    }
}
