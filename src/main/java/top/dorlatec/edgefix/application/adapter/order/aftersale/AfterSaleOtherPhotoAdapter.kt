/*
 * Keeps the photo list for an after-sale form, holding at most three photos. Entries are image
 * paths or URLs, plus a "0" placeholder that is drawn as an add tile. Type 0 shows delete buttons.
 * Tapping the add tile requests camera and storage permissions and then opens a picker limited to
 * the remaining slots. Picked paths are appended, and the placeholder is re-added while fewer than
 * three photos remain. The getters split the entries into remote URLs, meaning those containing
 * "http", and local paths, so a caller can tell which ones still need uploading.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import rx_activity_result2.RxActivityResult
import top.dorlatec.edgefix.application.databinding.ItemAfterSaleOtherPhotoBinding
import top.dorlatec.edgefix.application.ui.activity.photo.PhotoDetailActivity
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 售后照片的适配器 type = 0 编辑，type=1 预览
 */
class AfterSaleOtherPhotoAdapter(context: Context, datas: List<String>, var type: Int) :
    CommonAdapter<String, ItemAfterSaleOtherPhotoBinding>(context, datas) {

    override fun convert(
        holder: ViewHolder,
        bean: String?,
        viewBinding: ItemAfterSaleOtherPhotoBinding?,
        position: Int
    ) {
        if (viewBinding == null || bean == null) return

        // A "0" entry hides the image frame and shows the add tile; any other entry does the
        // reverse.
        viewBinding.rlPhoto.visibility = if ("0" == bean) View.GONE else View.VISIBLE
        viewBinding.llAddPhoto.visibility = if ("0" == bean) View.VISIBLE else View.GONE
        //编辑模式下才显示删除按钮
        viewBinding.ivDelete.visibility = if (type == 0) View.VISIBLE else View.GONE

        GlideUtils.loadRound(mContext, bean, viewBinding.ivImage)

        viewBinding.ivDelete.setOnClickListener {
            // After removal the placeholder is restored if it is missing. For example, deleting
            // one of three photos leaves two photos followed by "0".
            mDatas.removeAt(position)
            if (mDatas.size <= 2 && !mDatas.contains("0"))//如果以前是等于3，走删除继续补全一张占位图
                mDatas.add("0")
            notifyDataSetChanged()
        }
        viewBinding.rlPhoto.setOnClickListener {
            // photoAllPaths drops the placeholder; because the adapter appends "0" at the end, the
            // photo positions stay aligned.
            PhotoDetailActivity.start(
                ActivityManager.getInstance().topActivity,
                photoAllPaths as ArrayList<String>,
                position

            )
        }

        viewBinding.llAddPhoto.setOnClickListener {
            // The top activity is used instead of mContext because RxPermissions and the picker
            // launch both need an Activity.
            val taskTop = ActivityManager.getInstance().topActivity
            val rxPermissions = RxPermissions(taskTop)
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            getPhoto(taskTop)
                        } else {
                            ToastUtil.showToast("当前设备不支持拍照")
                        }
                    }
        }
    }


    override fun getViewBinding(parent: ViewGroup) = ItemAfterSaleOtherPhotoBinding.inflate(LayoutInflater.from(mContext), parent, false)

    /**
     * Excludes the placeholder; for example [a, b, "0"] gives 2.
     */
    fun getPhotoCount(): Int {
        return if (mDatas.size > 0 && mDatas.contains("0")) mDatas.size - 1 else mDatas.size
    }

    val photoURLPaths: List<String>
        get() {
            val list = mutableListOf<String>()
            for (value in mDatas) {
                if (value == "0") continue
                // Entries containing "http" count as remote URLs that are already stored.
                if (value.contains("http")) list.add(value)
            }
            return list
        }
    val photoUpdatePaths: List<String>
        get() {
            val list = mutableListOf<String>()
            mDatas.forEach {
                if (it == "0") return@forEach
                // Entries without "http" are treated as local files to upload.
                if (!it.contains("http")) list.add(it)
            }

            return list
        }

    val photoAllPaths: List<String>
        get() {
            val list = mutableListOf<String>()
            for (value in mDatas) {
                if (value == "0") continue
                list.add(value)
            }
            return list
        }

    fun getPhoto(taskTop: Activity) {
        // The picker limit is 3 minus the current photo count; one existing photo allows picking
        // up to two more.
        RxActivityResult.on(taskTop)
                .startIntent(BGAPhotoPickerPreviewActivity.getPhotoIntent(3 - getPhotoCount(),mContext))
                .map { it }
                .subscribe {
                    if (it.resultCode() == Activity.RESULT_OK) {
                        //清除占位的0
                        mDatas.remove("0")
                        mDatas.addAll(BGAPhotoPickerActivity.getSelectedPhotos(it.data()))
                        // For example, one photo plus one picked gives two, so "0" is appended;
                        // reaching three removes the add tile.
                        if (mDatas.size < 3) {//小于3张的时候继续在最后的位置把加号的图片赋值
                            mDatas.add("0")
                        }
                        notifyDataSetChanged()
                    }
                }
    }
}
