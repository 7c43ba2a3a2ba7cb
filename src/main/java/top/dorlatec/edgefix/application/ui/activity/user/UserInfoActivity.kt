/*
 * Shows the signed-in user's profile and lets the user change the avatar, open nickname editing,
 * the address list and the company binding page. initRequest calls the no-arg initData, which
 * shows a loading dialog and asks the UserInfoP presenter for the basic info, and showUserInfo
 * fills the views and caches the profile in mUser. An avatar change goes from bottomDialog through
 * a permission check to the camera or gallery, then through a 300x300 crop, and the crop result is
 * uploaded in onActivityResult. showUpload posts RefreshAccount, which the RxBus subscription from
 * initEvent turns back into a profile request, and onDestroy removes that subscription.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.kit.Kits
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import java.io.File
import java.io.IOException
import java.util.HashMap
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityUserinfoBinding
import top.dorlatec.edgefix.application.present.user.UserInfoP
import top.dorlatec.edgefix.common.webview.WebViewActivity
import top.dorlatec.edgefix.common.event.refresh.RefreshAccount
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * 用户信息
 *
 */
class UserInfoActivity : BaseVMActivity<ActivityUserinfoBinding, UserInfoP>() {
    /**
     * Request codes 1, 2 and 3 tell onActivityResult which step finished: a chosen or taken photo
     * goes on to cropping, and a finished crop is uploaded.
     */
    val REQUEST_CODE_CHOOSE_PHOTO = 1
    val REQUEST_CODE_TAKE_PHOTO = 2
    private val REQUEST_CODE_CROP = 3

    //拍照/相册选图
    var mPhotoHelper: BGAPhotoHelper? = null
    /**
     * Folder under the external storage root that is handed to BGAPhotoHelper in
     * initData(savedInstanceState).
     */
    var takePhotoDir: File? = null
    /**
     * Last profile passed to showUserInfo; it stays null until then, and the click handlers read
     * it.
     */
    var mUser: UserInfo? = null

    override fun initWidget() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // mPhotoHelper is created only here, and bottomDialog and onActivityResult dereference it
        // with !!, so they rely on this having run first.
        takePhotoDir = File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto")
        mPhotoHelper = BGAPhotoHelper(takePhotoDir)
    }

    /**
     * The RxBus subscription is keyed to this activity, which is the key onDestroy unregisters.
     */
    override fun initEvent() {
        // 用户信息修改回调刷新数据
        RxBus.getDefault()
            .subscribe(this, object : RxBus.Callback<RefreshAccount>() {
                override fun onEvent(userInfo: RefreshAccount) {
                    // Calls the no-arg initData, not the lifecycle overload, so each
                    // RefreshAccount event, including the one showUpload posts, fetches the
                    // profile again.
                    initData()
                }
            })

        //点击昵称
        mViewBinding.llName.setOnClickListener(View.OnClickListener {
            // Does nothing if tapped before showUserInfo has set mUser.
            mUser?.let { UpdateUserInfoActivity.start(mContext, 0, it.nickName) }
        })

        //点击头像
        mViewBinding.llHead.setOnClickListener(View.OnClickListener { bottomDialog() })

        //收获地址
        mViewBinding.llAdd.setOnClickListener(View.OnClickListener {
            AddressListActivity.start(mContext)
        })

        //企业绑定
        mViewBinding.llCompany.setOnClickListener(View.OnClickListener {
            // Opens the binding page in a web view and passes the current access token as a query
            // parameter.
            WebViewActivity.start(
                mContext,
                Api.getApiH5DoMain() + "app/binding-transfer?accessToken=" + mUser?.accessToken
            )
        })
    }

    override fun initRequest() {
        super.initRequest()
        // First profile request for this screen.
        initData()
    }

    // 请求个人信息
    fun initData() {
        // This dialog is closed by showUserInfo or showError, and both call dissDialog first.
        showLoadDialog("")
        // The request is sent with an empty parameter map.
        val map: MutableMap<String, String> = HashMap()
        p.getBasicInfo(map)
    }

    override fun newP(): UserInfoP {
        return UserInfoP()
    }

    /**
     * Shared by the profile request and the avatar upload, so it closes whichever loading dialog
     * is open.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityUserinfoBinding {
        return ActivityUserinfoBinding.inflate(layoutInflater)
    }

    // 展示个人信息
    fun showUserInfo(userInfo: UserInfo) {
        dissDialog()
        // 重新保存一下
        UserUtil.SaveData.setUserBean(userInfo)
        mUser = userInfo
        if (mUser != null) {
            // Placeholder and error image both depend on sex: 0 or 2 gives the women drawable, and
            // any other value gives the man drawable.
            ILFactory.getLoader().loadCircle(
                mUser!!.headPic,
                mViewBinding.ivHead,
                ILoader.Options(
                    if (mUser!!.sex == 0) R.drawable.ic_avatar_women else if (mUser!!.sex == 2) R.drawable.ic_avatar_women else R.drawable.ic_avatar_man,
                    if (mUser!!.sex == 0) R.drawable.ic_avatar_women else if (mUser!!.sex == 2) R.drawable.ic_avatar_women else R.drawable.ic_avatar_man
                )
            )
            // An empty nickname leaves the current text in place.
            if (!Kits.Empty.check(mUser!!.nickName)) mViewBinding.tvNickname.text = mUser!!.nickName + ""
            // A sex value outside 0..2 leaves the gender text unchanged.
            when (mUser!!.sex) {
                0 -> mViewBinding.tvGender.text = "未知"
                1 -> mViewBinding.tvGender.text = "男"
                2 -> mViewBinding.tvGender.text = "女"
            }
            // Masks the phone number, e.g. "13812345678" gives "138" + "****" + "5678", hiding
            // characters 3 to 6.
            mViewBinding.tvAccount.text =
                mUser!!.phone.substring(0, 3) + "****" + mUser!!.phone.substring(7, mUser!!.phone.length)
            // Only status 1 shows the company name; any other status shows the unbound label.
            if (mUser!!.companyBindStatusEnum == 1) { //1已绑定
                mViewBinding.tvCompanys.text = mUser!!.companyName + ""
            } else mViewBinding.tvCompanys.text = getString(R.string.stitchfix_unbound)
        }
    }

    // 用户头像上传成功
    fun showUpload(info: UserInfo?) {
        dissDialog()
        // This activity's own subscription receives the event and requests the profile again, so
        // the screen reloads the saved avatar from the server.
        RxBus.getDefault().post(RefreshAccount()) // 刷新个人信息
        ToastUtil.showToast(getString(R.string.stitchfix_load_sccess))
    }

    // 底部弹框
    fun bottomDialog() {
        // Reuses the common_item_industry layout and relabels tv_mes as the camera choice and
        // tv_method as the album choice.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_industry)     //设置dialog布局文件
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_mes, getString(R.string.app_login_camera))
                    holder.setText(R.id.tv_method, getString(R.string.app_login_album))
                    // The permission request only subscribes here, so dialog.dismiss() runs at
                    // once and does not wait for the user's answer.
                    holder.setOnClickListener(
                        R.id.tv_mes
                    ) { view: View? ->
                        rxPermissions.request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                            .subscribe { aBoolean: Boolean ->
                                if (aBoolean) {
                                    try {
                                        // An IOException from the helper while it prepares the
                                        // camera intent shows a toast instead of opening the
                                        // camera.
                                        startActivityForResult(
                                            mPhotoHelper!!.takePhotoIntent,
                                            REQUEST_CODE_TAKE_PHOTO
                                        )
                                    } catch (e: IOException) {
                                        showToastCenter("当前设备不支持拍照")
                                    }
                                }
                            }
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(
                        R.id.tv_method
                    ) { view: View? ->
                        rxPermissions.request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                            .subscribe { aBoolean: Boolean ->
                                if (aBoolean) {
                                    // The gallery path asks only for storage permissions, not the
                                    // camera.
                                    startActivityForResult(
                                        mPhotoHelper!!.chooseSystemGalleryIntent,
                                        REQUEST_CODE_CHOOSE_PHOTO
                                    )
                                }
                            }
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.ll_cancel) { view: View? -> dialog.dismiss() }
                }
            })
            .setDimAmount(0.3f) //调节透明度
            .setShowBottom(true)     //底部弹出
            .setMargin(10) //两边间距
            .setOutCancel(true)     //点击外部是否可取消
            .show(supportFragmentManager)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is handled in the else branch at the end.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) { // 图库
                try {
                    // Turns the returned gallery Uri into a file path and asks for a 300x300 crop;
                    // data!! assumes the picker returned an Intent.
                    startActivityForResult(
                        mPhotoHelper!!.getCropIntent(
                            BGAPhotoHelper.getFilePathFromUri(data!!.data),
                            300,
                            300
                        ), REQUEST_CODE_CROP
                    )
                } catch (e: Exception) {
                    // Only the crop file is deleted here, because the gallery image does not
                    // belong to the helper.
                    mPhotoHelper!!.deleteCropFile()
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop)
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {//拍照
                try {
                    // Crops the file that the helper's camera intent wrote.
                    startActivityForResult(
                        mPhotoHelper!!.getCropIntent(
                            mPhotoHelper!!.cameraFilePath,
                            300,
                            300
                        ), REQUEST_CODE_CROP
                    )
                } catch (e: Exception) {
                    mPhotoHelper!!.deleteCameraFile()
                    mPhotoHelper!!.deleteCropFile()
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop)
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_CODE_CROP) {//剪切
                // Shows the cropped file at once, with fixed women placeholders, before the upload
                // result arrives.
                ILFactory.getLoader().loadCircle(
                    mPhotoHelper!!.cropFilePath,
                    mViewBinding.ivHead,
                    ILoader.Options(
                        R.drawable.ic_avatar_women, R.drawable.ic_avatar_women
                    )
                )
                // The crop file's bytes go under the key "file", and Api.retrofit wraps the map
                // for getHeadUpload.
                val params: MutableMap<String, ByteArray> = HashMap()
                params["file"] =
                    Kits.File.File2Bytes(File(mPhotoHelper!!.cropFilePath))
                p.getHeadUpload(Api.retrofit(params))
                showLoadDialog("正在上传")
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            mPhotoHelper!!.deleteCameraFile()
            mPhotoHelper!!.deleteCropFile()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the subscribe(this, …) call in initEvent.
        RxBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * With a null context no activity is started.
         */
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, UserInfoActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
