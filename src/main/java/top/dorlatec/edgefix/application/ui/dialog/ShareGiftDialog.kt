/*
 * Shows a bottom-anchored dialog for a received gift card with the card image, the sender's avatar
 * and name, a message and a QR code image, plus two share actions, a save action and a cancel
 * button. Every bean field is read through safe calls, so a null bean still opens the dialog, with
 * blank views and an empty name. The two share actions and the save action all use a bitmap
 * rendered from the rv_share layout at the moment of the tap, so each captured image holds
 * whatever that layout shows at that time.
 */
package top.dorlatec.edgefix.application.ui.dialog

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
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.bitmap.BitmapUtil
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class ShareGiftDialog {
    companion object {
        fun showDialog(userGiftCardBean: UserGiftCardBean?) {
            val topActivity = ActivityManager.getInstance().topActivity
            NiceDialog.init().setLayoutId(R.layout.dialog_gift)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val iv_card = holder.getView<ImageView>(R.id.iv_card)
                            val iv_head = holder.getView<ImageView>(R.id.iv_head)
                            val tv_name = holder.getView<TextView>(R.id.tv_name)
                            val tv_message = holder.getView<TextView>(R.id.tv_message)
                            val iv_cord = holder.getView<ImageView>(R.id.iv_cord)
                            val rv_share = holder.getView<RelativeLayout>(R.id.rv_share)
                            GlideUtils.loadRound(topActivity, userGiftCardBean?.mCardImage?.url, iv_card)
                            GlideUtils.loadhead(topActivity, userGiftCardBean?.fromUserHeadPic, iv_head, 0)
                            tv_name.text = userGiftCardBean?.fromUserName ?: ""
                            // When the check reports the message as empty, the stitchfix_mes
                            // string resource is shown instead of the bean's message.
                            if (Kits.Empty.check(userGiftCardBean?.message)) {
                                tv_message.text = topActivity.resources.getString(R.string.stitchfix_mes)
                            } else {
                                tv_message.text = userGiftCardBean?.message
                            }
                            ILFactory.getLoader().loadNet(iv_cord, userGiftCardBean?.wxMiniAppQrCodeImage, null)
                            // One ShareBean is created each time the view is converted and is
                            // shared by both share buttons. Each tap overwrites sharePicBit with a
                            // fresh capture before a new ShareUtil is built, so a later tap never
                            // reuses an older bitmap.
                            val shareBean=ShareBean()
                            holder.setOnClickListener(R.id.share_wx) {
                                // The capture is taken here rather than when the view is
                                // converted, so images loaded into iv_card, iv_head and iv_cord
                                // appear in the shared picture only if they are already displayed
                                // when the button is tapped.
                                shareBean.sharePicBit = BitmapUtil.createBitmap(rv_share)
                                ShareUtil(topActivity, shareBean).imageShare()
                            }
                            holder.setOnClickListener(R.id.share_circle) {
                                shareBean.sharePicBit = BitmapUtil.createBitmap(rv_share)
                                ShareUtil(topActivity, shareBean).imageCircleShare()
                            }
                            holder.setOnClickListener(R.id.share_mess) {
                                // RxPermissions requests camera, read-storage and write-storage
                                // permissions together and emits a single Boolean that is true
                                // only when all three are granted. Any denial shows the toast, and
                                // no file is written.
                                RxPermissions(topActivity)
                                    .request(
                                    android.Manifest.permission.CAMERA,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                                        Consumer<Boolean> { aBoolean ->
                                            if (aBoolean) {
                                                val bitmap = BitmapUtil.createBitmap(rv_share)
                                                //将图片保存到本地
                                                BitmapUtil.saveBitmap(bitmap, "慧搭", topActivity)
                                            } else {
                                                ToastUtil.showToast("没有权限，不能保存图片")
                                            }
                                        }
                                    )
                            }
                            // This is the only button that dismisses the dialog explicitly;
                            // setOutCancel(true) below also lets a touch outside the dialog close
                            // it.
                            holder.setOnClickListener(R.id.cancel) { dialog.dismiss() }
                        }
                    })
                    .setDimAmount(0.5f)
                    .setShowBottom(true)
                    .setMargin(0)
                    .setOutCancel(true)
                    .show((topActivity as FragmentActivity).supportFragmentManager)
        }
    }
}
