/*
 * Shows a dialog where the user picks one or more feedback reasons for a media item and submits
 * them as a dislike. getInstance packs the media id and user into the arguments. initData reads
 * them back, initWeight builds a three-column grid over list, and initRequest asks the presenter
 * for the options, which showData loads, adding a trailing "other" entry. Tapping an option
 * toggles its isSelect flag, and showEdBean rebuilds listIdSumbit and the free-text area from
 * those flags. The commit button sends listIdSumbit through the presenter and reports the choice,
 * then showSubmitData or showError ends the request. The companion's mCallBack is one static slot
 * shared by every instance.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.droidlover.xdroidmvp.log.XLog
import com.google.gson.Gson
import dorlatec.tech.athena.Athena
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogFragmentFeedbackBinding
import top.dorlatec.edgefix.application.databinding.ItemFeedBackListBinding
import top.dorlatec.edgefix.application.present.home.FeedBackP
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.home.feedback.FeedBackBean
import top.dorlatec.edgefix.common.protocol.home.feedback.FeedBackResultBean
import top.dorlatec.edgefix.common.protocol.submit.opare.PraiseDislikeSubmitBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

class FeedBackDialogFragment : BaseVMDialogFragment<DialogFragmentFeedbackBinding, FeedBackP>() {
    /**
     * Created in initWeight; null until then, so the calls on it are null-safe.
     */
    var adapter: CommonAdapter<FeedBackBean, ItemFeedBackListBinding>? = null
    lateinit var user:UserInfo
    /**
     * Stays empty until initData copies it from the arguments.
     */
    var userBizVodMediaId: String = ""
    /**
     * Backs the adapter. showData clears and refills this same list rather than assigning a new
     * one, then notifies the adapter.
     */
    var list: MutableList<FeedBackBean> = arrayListOf()
    /**
     * Holds the ids of the selected options, excluding the "-1" entry. showEdBean rebuilds it
     * after every toggle, and the commit hands over this same list.
     */
    var listIdSumbit: MutableList<String> = arrayListOf()

    override fun initData() {
        if (arguments != null) {
            // Kotlin's toString on a missing value yields the text "null", so an absent id becomes
            // "null" rather than failing.
            userBizVodMediaId = arguments!!.get("userBizVodMediaId").toString()
            user = arguments!!.get("user") as UserInfo
        }

    }

    override fun initWeight() {

        adapter = object :
            CommonAdapter<FeedBackBean, ItemFeedBackListBinding>(context, list) {
            override fun convert(
                holder: ViewHolder?, bean: FeedBackBean?, viewBinding: ItemFeedBackListBinding?,
                position: Int
            ) {
                viewBinding?.let {
                    bean?.let { data ->
                        viewBinding.tvContent.layoutParams.width =
                            (ScreenUtils.getScreenWidth(mContext) - mContext.resources.getDimensionPixelOffset(
                                R.dimen.qb_px_50
                            )) / 3
                        viewBinding.tvContent.text = data.feedbackContent
                        viewBinding.tvContent.setBackgroundResource(
                            if (data.isSelect) R.drawable.bg_round_theme_color_line_sku else
                                R.drawable.bg_round_f8f8f8_10
                        )
                        viewBinding.tvContent.setTextColor(
                            if (data.isSelect) mContext.resources.getColor(R.color.color_main_theme)
                            else mContext.resources.getColor(R.color.color_text_2A2121))
                        // The click flips only this item's flag. showEdBean then redraws every
                        // cell, which refreshes the background and text colour set above.
                        viewBinding.tvContent.setOnClickListener {
                            data.isSelect = !data.isSelect
                            showEdBean()
                        }
                    }
                }

            }


            override fun getViewBinding(parent: ViewGroup?): ItemFeedBackListBinding {
                return ItemFeedBackListBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            }


        }
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mViewBinding.recyclerView.adapter = adapter

        if (user != null) {
            GlideUtils.loadRound(context, user.headPic, mViewBinding.ivHead);
        }

    }

    /**
     * Rebuilds the submit ids and the visibility of the "other" input from the current isSelect
     * flags, then redraws the grid.
     */
    fun showEdBean() {
        listIdSumbit.clear()
        for (data in list) {
            // The "-1" entry is the extra "other" option that toggles the free-text input
            if (data.mediaFeedbackId == "-1") {
                // While "other" is selected, the input row and its line show and viewBottom hides;
                // deselecting reverses this.
                mViewBinding.llOther.visibility = if (data.isSelect) View.VISIBLE else View.GONE
                mViewBinding.viewLine.visibility = if (data.isSelect) View.VISIBLE else View.INVISIBLE
                mViewBinding.viewBottom.visibility = if (data.isSelect) View.GONE else View.VISIBLE
                continue
            }
            if (data.isSelect)
                listIdSumbit.add(data.getMediaFeedbackId())
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Closes the loading dialog, shows the message, and ends the status layout's loading state.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }

    override fun newPs(): FeedBackP {
        return FeedBackP()
    }


    /**
     * The status layout stays in its loading state until showData or showError finishes it.
     */
    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        var map = mutableMapOf<String, String>()
        map["userBizVodMediaId"] = userBizVodMediaId
        p.getFeedBackResultBean(map)
    }


    override fun getViewBinding(): DialogFragmentFeedbackBinding {
        return DialogFragmentFeedbackBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        mViewBinding.et.addTextChangedListener(object : TextWatcher {
            private var temp: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Keeps the latest text so afterTextChanged can show its length, for example "37 /
            // 100". The 100 is only displayed here and is not enforced.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                temp = s
            }

            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvContentCount.text = "${temp!!.length} / 100"
            }
        })
        mViewBinding.viewAll.setOnClickListener {
            dismiss()
        }
        // Builds the submission with mediaPraiseStatus 2. The free text is sent only while the
        // "other" row is visible; otherwise an empty string is sent.
        mViewBinding.tvCommit.setOnClickListener {
            var bean = PraiseDislikeSubmitBean()
            bean.userBizVodMediaId = userBizVodMediaId
            bean.mediaPraiseStatus = 2
            bean.mediaFeedbackContent =
                if (mViewBinding.llOther.visibility == View.VISIBLE) mViewBinding.et.text.toString() else ""
            bean.mediaFeedbackIdList = listIdSumbit
            XLog.e(
                "getPraiseDislikeOpare",
                Gson().toJson(bean)
            )
            // The loading dialog is closed by showSubmitData, showError or dismiss.
            showLoadDialog()
            p.getPraiseDislikeOpare(bean)
            reportDislike(bean.mediaFeedbackIdList)
        }
    }

    /**
     * Combines the option bits of every chosen id with OR into one mask. For example, ids mapping
     * to 1 and 4 give 5, duplicates change nothing, and an empty list gives 0.
     */
    private fun reportDislike(ids: List<String>) {
        var opt = 0
        ids.forEach {
            opt = opt.or(WHBehavior.mapDislikeOption(it))
        }
        // Takes the uid from the stored user, not from the user passed in the arguments.
        val uid = UserUtil.GetData.getUserInfo().userId
        val info = WHBehavior.Companion.Builder(uid)
                .behavior(WHBehavior.bFavorite)
                .value(WHBehavior.genLikeDislikeCode(WHBehavior.opDislikeMask, WHBehavior.videoMask, opt))
                .vid(userBizVodMediaId)
                .get()
        report(
            Athena.wareHouseDataBuilder(
                uid,
                WHBehavior.house,
                info
            )
                .get()
        )

    }

    /**
     * Replaces the options with the fetched records and shows the bubble text above the grid.
     */
    fun showData(bean: FeedBackResultBean) {
        mViewBinding.statusLayout.showFinish()
        mViewBinding.tvContent.text = bean.stylistBubble
        list.clear()
        list.addAll(bean.record)
        var otherBean = FeedBackBean()
        otherBean.mediaFeedbackId = "-1"
        otherBean.feedbackContent = "其他"
        // Appended last, so "other" always takes the final grid cell.
        list.add(otherBean)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Closes any loading dialog before the fragment itself is dismissed.
     */
    public override fun dismiss() {
        dissDialog()
        super.dismiss()
    }

    override fun getHeight(): Int {
        return 0
    }

    /**
     * mCallBack is static, so destroying any instance clears it for all of them, and setCallBack
     * must be called again before relying on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCallBack = null
    }

    /**
     * Tells the callback, if one is set, that the dislike went through, then closes the dialog.
     */
    fun showSubmitData(bean: BaseResultBean) {
        dissDialog()
        mCallBack?.disLikeStatus()
        dismiss()
    }

    companion object {
        var mCallBack: CallBack? = null

        /**
         * Builds the dialog, stores the media id and the user in its arguments, and shows it at
         * once under the tag "FeedBackDialogFragment". Nothing is returned.
         */
        @JvmStatic
        fun getInstance(
            activity: FragmentActivity,
            user: UserInfo,
            userBizVodMediaId: String
        ) {
            val dialog: FeedBackDialogFragment = FeedBackDialogFragment()
            val args = Bundle()
            args.putString("userBizVodMediaId", userBizVodMediaId)
            args.putSerializable("user", user)
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, "FeedBackDialogFragment")
        }
        fun setCallBack(
            callBack: CallBack
        ) {
            mCallBack = callBack
        }
    }

    /**
     * Implemented by the caller to learn that a dislike was submitted.
     */
    interface CallBack {
        fun disLikeStatus()
    }
}
