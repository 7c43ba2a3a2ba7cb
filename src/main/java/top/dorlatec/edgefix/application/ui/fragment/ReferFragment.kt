/*
 * Shows a referral screen that, once its view exists, wires two buttons and asks ShareRepo for
 * share data, which it keeps in bean. Glide fetches the banner as a bitmap and sizes it to the
 * screen width. The WeChat button shares bean as a web page to friends. The SMS button opens a
 * composer prefilled with the title and link. Until bean loads, sharing does nothing and the SMS
 * has no body.
 */
package top.dorlatec.edgefix.application.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import org.jetbrains.anko.imageBitmap

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.ui.widget.share
import top.dorlatec.edgefix.common.protocol.ShareBean
import top.dorlatec.edgefix.common.repo.ShareRepo
import top.dorlatec.edgefix.common.share.ContentType
import top.dorlatec.edgefix.common.share.ShareContent
import top.dorlatec.edgefix.common.share.ShareType
import top.dorlatec.edgefix.common.share.wx.WeiXinShare
import top.dorlatec.edgefix.common.util.UIUtils
import top.dorlatec.network.Result

class ReferFragment : Fragment(), View.OnClickListener {
	/**
	 * Inflated once and reused, so later onCreateView calls return this same view instead of a new
	 * one.
	 */
	private var root: View? = null
	private var bean: ShareBean? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		if (root == null) {
			root = inflater.inflate(R.layout.stitchfix_fragment_refer, container, false)

		}
		return root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initWidget()
		initData()
	}

	private fun initData() {
		ShareRepo.getShareData {
			// Context is null once the fragment is detached, and the callback then does nothing.
			val ctx = context ?: return@getShareData
			// A null result, null data or hasError all end in the toast and leave bean unchanged.
			if (it == null || it.data == null || it.data!!.hasError) {
				Toast.makeText(ctx, "网络异常", Toast.LENGTH_SHORT).show()
				return@getShareData
			}
			bean = it.data!!

			// Loads through the application context, so the request is tied to the application's
			// lifecycle, not this fragment's.
			ctx.applicationContext.let { appContext ->
				Glide.with(appContext)
					.asBitmap()
					.load(it.data?.bean?.banner)
					.into(object : SimpleTarget<Bitmap>() {
						override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
							// scale the banner to the screen width, keeping its aspect ratio
							val width = resource.width
							val height = resource.height
							val bannerView = view?.findViewById<ImageView>(R.id.banner) ?: return
							val screenW = UIUtils.getScreenSize(context)[0]
							// Integer math that multiplies before dividing: a 750x300 banner on a
							// 1080-pixel-wide screen gives 300*1080/750 = 432.
							val retHeight = height * screenW / width
							bannerView.run {
								layoutParams.apply {
									this.height = retHeight
									this.width = screenW
								}
							}
							bannerView.imageBitmap = resource
						}
					})
			}
		}
	}

	private fun initWidget() {
		// Relies on view being set, so this must run from onViewCreated and not earlier.
		view!!.findViewById<TextView>(R.id.share_wx)!!.setOnClickListener(this)
		view!!.findViewById<TextView>(R.id.share_mess)!!.setOnClickListener(this)
	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.share_wx -> {
				startShare()
			}
			R.id.share_mess -> {
				toSms()
			}
		}
	}

	private fun startShare() {
		// Before bean loads, or when it has no inner bean, the click shares nothing.
		bean?.bean?.let { data ->
			share(WeiXinShare, object : ShareContent() {
				override fun contentType(): ContentType {
					return ContentType.WEB
				}

				override fun shareType(): ShareType {
					return ShareType.WX_FRIEND
				}

				override fun payload(): String {
					return data.webpage
				}

				override fun title(): String {
					return data.title
				}

				override fun description(): String {
					return data.desc
				}

				override fun iconUrl(): String {
					return data.iconUri
				}
			})
		}
	}

	private fun toSms() {
		// smsto: with no address opens the composer without a recipient.
		val uri = Uri.parse("smsto:")
		val intent = Intent(Intent.ACTION_SENDTO,uri)
		bean?.bean?.let { data -> intent.putExtra("sms_body", "${data.title}\n${data.webpage}") }
		startActivity(intent)
	}
}
