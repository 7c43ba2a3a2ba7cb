/*
 * Shows a bottom-sheet share poster, built from a ShareBean, on the activity currently on top. The
 * poster image, title, description and invitation QR code are loaded into the layout, whose
 * rv_share section becomes the shared picture. Two buttons render that section to a bitmap, store
 * it on the bean and hand it to ShareUtil for a plain image share or a circle share. A third asks
 * for camera and storage permissions and then saves the same rendering. Cancel closes the dialog.
 */
package top.dorlatec.edgefix.application.ui.dialog

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.kit.Kits

import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.utils.ShareUtil
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.bitmap.BitmapUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class ShareBannerDialog{

    companion object {
    fun showBanner(shareBean: ShareBean?) {
        // Captured once per call; every click handler below uses this activity even if another
        // activity comes on top later.
        val topActivity = ActivityManager.getInstance().topActivity
        val dialog: BaseNiceDialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_banner)
            .setConvertListener(object : ViewConvertListener() {

                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val ivBanner = holder.getView<ImageView>(R.id.iv_banner)
                    val tvMessage = holder.getView<TextView>(R.id.tv_message)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    val ivCord = holder.getView<ImageView>(R.id.iv_cord)
                    val shareView = holder.getView<RelativeLayout>(R.id.rv_share)
                    // The poster is loaded with rounded corners and no placeholder.
                    ILFactory.getLoader().loadCorner(
                        shareBean?.sharePosterUrl,
                        ivBanner,
                        2,
                        null
                    )
                    Kits.Random.isDouble(shareBean?.acceptInviteReward)
                    // Precondition: shareBean and its posterTtile must be non-null, or binding the
                    // view throws.
                    tvMessage.text = shareBean?.posterTtile!!
                    tvContent.text = shareBean?.postDescription
                    ILFactory.getLoader().loadNet(ivCord, shareBean!!.invitationQrCodeUrl, null)
                    holder.setOnClickListener(R.id.share_wx, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The bitmap is rendered at click time, so it shows whatever images
                            // have finished loading by then.
                            shareBean!!.setSharePicBit(BitmapUtil.createBitmap(shareView))
                            ShareUtil(topActivity, shareBean).imageShare()
                        }
                    })
                    holder.setOnClickListener(R.id.share_circle, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            shareBean!!.setSharePicBit(BitmapUtil.createBitmap(shareView))
                            ShareUtil(topActivity, shareBean).imageCircleShare()
                        }
                    })
                    holder.setOnClickListener(R.id.share_mess, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Permissions are requested on every tap; the saved picture is
                            // rendered only after the result arrives.
                            RxPermissions(topActivity)
                                .request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .subscribe(object : Consumer<Boolean> {
                                    override fun accept(aBoolean: Boolean) {
                                        // RxPermissions emits true here only when every requested
                                        // permission is granted; one denial shows the toast
                                        // instead.
                                        if (aBoolean) {
                                            BitmapUtil.saveBitmap(
                                                BitmapUtil.createBitmap(shareView),
                                                "ExampleApp",
                                                topActivity
                                            )
                                        } else {
                                            ToastUtil.showToast("没有权限，不能保存图片")
                                        }
                                    }
                                })
                        }
                    })
                    holder.setOnClickListener(R.id.cancel, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })

                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(true)
            .setMargin(0)
            .setOutCancel(true)
        // Throws ClassCastException if the top activity is not a FragmentActivity, since the
        // dialog needs its support fragment manager.
        dialog.show((topActivity as FragmentActivity).supportFragmentManager)

    }
}}
