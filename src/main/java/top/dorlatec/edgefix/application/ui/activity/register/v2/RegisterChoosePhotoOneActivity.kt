/*
 * Shows one registration guide question as a three-column grid of image options and sends the
 * user's choice after each tap. The guide question travels in the launching intent under the
 * "bean" key: start writes it and initData reads it back. showData receives the loaded question
 * and fills the shared list, copying the guide's photo type and its first sub-question's choice
 * tip onto each option. Each tap goes through selectData, which rewrites selection flags in that
 * same list, sends a single- or multi-select request keyed by mRid, and then redraws the grid.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityRegisterCommonBinding
import top.dorlatec.edgefix.application.databinding.ItemRegisterChildrenSquareSelectBinding
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.QuestionBean
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserAnswerQuestionRewardBeansResultBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideQuestionBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class RegisterChoosePhotoOneActivity : RegisterBaseActivity<ActivityRegisterCommonBinding>() {
    /**
     * Built in initWidget and null before then, so later calls go through ?.
     */
    var adapter: CommonAdapter<QuestionOptionBean, ItemRegisterChildrenSquareSelectBinding>? = null
    var mRegisterGuideBean: UserRegisterGuideQuestionBean? = null
    var mRid: String? = ""
    /**
     * The adapter is constructed with this exact list instance, so showData and selectData change
     * it in place rather than replacing it.
     */
    var list: MutableList<QuestionOptionBean> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra leaves this null, and the !! uses in showData would then throw.
        mRegisterGuideBean = intent.getSerializableExtra("bean") as UserRegisterGuideQuestionBean?
    }

    override fun initWidget() {
        showTitleBarText(mRegisterGuideBean,mViewBinding.title)
        showContentText(mRegisterGuideBean, mViewBinding.tvTitleText)
        showBigContentText(mRegisterGuideBean, mViewBinding.llRegisterHeadText)
        // The loading state stays until showData or showError calls showFinish.
        mViewBinding.statusLayout.showLoading()
        adapter = object :
            CommonAdapter<QuestionOptionBean, ItemRegisterChildrenSquareSelectBinding>(
                mContext,
                list
            ) {
            override fun convert(
                holder: ViewHolder?,
                bean: QuestionOptionBean?,
                viewBinding: ItemRegisterChildrenSquareSelectBinding?,
                position: Int
            ) {
                if (viewBinding == null || bean == null) return
                // photoType 0 gives the shorter qb_px_104 tile; any other value gives qb_px_164.
                viewBinding.rlImage.layoutParams.height =
                    if (bean.photoType == 0) mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_104) else mContext.resources.getDimensionPixelOffset(
                        R.dimen.qb_px_164
                    )
                GlideUtils.loadRound(mContext, bean.imageUrl, viewBinding.ivImage)
                viewBinding.ivImage.setBorderColor(if (bean.isSelected) mContext.resources.getColor(R.color.color_main_theme) else mContext.resources.getColor(R.color.color_back_f1f1f1))
                viewBinding.tvSelectText.text = bean.text
                viewBinding.tvSelectText.setTextColor(if (bean.isSelected) mContext.resources.getColor(R.color.color_main_theme) else mContext.resources.getColor(R.color.color_text_2A2121))
                viewBinding.tvSelectText.setBackgroundResource(if (bean.isSelected) R.drawable.bg_round_fff2f2_10 else R.drawable.bg_round_f8f8f8_10)
                // likeStatus 2 picks the alternate check icon, which is visible only while the
                // option is selected.
                viewBinding.ivSelected.setImageResource(if (bean.likeStatus == 2) R.drawable.bg_select_choose_not else R.drawable.bg_select_choose)
                viewBinding.ivSelected.isSelected = bean.isSelected
                viewBinding.ivSelected.visibility =
                    if (bean.isSelected) View.VISIBLE else View.GONE

                // The listener is set again on every bind so that a recycled row reports the bean
                // it currently shows.
                viewBinding.root.setOnClickListener {
                    selectData(bean)
                }
            }

            override fun getViewBinding(parent: ViewGroup?): ItemRegisterChildrenSquareSelectBinding {
                return ItemRegisterChildrenSquareSelectBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            }
        }
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun getRid(): String? {
        return mRegisterGuideBean?.questionId
    }

    override fun showData(bean: QuestionBean) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        // mRid, the rid of the loaded question, keys both answer requests; it differs from getRid,
        // which returns the guide's questionId.
        mRid = bean.rid
        list.clear()
        list.addAll(bean.optionList)
        list.forEach {
            it.photoType = mRegisterGuideBean!!.photoType
            // Only the first sub-question's chooiseTip is used. With no sub-questions, each option
            // keeps the quesTemplateType it arrived with, and selectData may then match neither
            // branch and send nothing.
            if (mRegisterGuideBean!!.subQuestions!=null && mRegisterGuideBean!!.subQuestions!!.size>0){
                it.quesTemplateType = mRegisterGuideBean!!.subQuestions!![0].chooiseTip
            }
        }
        adapter?.notifyDataSetChanged()
    }

    fun selectData(bean: QuestionOptionBean) {
        // In single-choice mode, every option is set to whether its rid equals the tapped rid.
        // Tapping an already selected option therefore keeps it selected.
        if (RegisterUtil.QUESTION_TEMPLATER_TYPE_DAN == bean.quesTemplateType) {
            list.forEach {
                it.isSelected = bean.rid == it.rid
            }
            singleSelectRequest(mRid, bean.rid)
        } else if (RegisterUtil.QUESTION_TEMPLATER_TYPE_DUO == bean.quesTemplateType) {
            // In multi-choice mode, only the options matching the tapped rid have their flag
            // flipped.
            list.forEach {
                if (bean.rid == it.rid) {
                    it.isSelected = !it.isSelected
                }
            }
            // An option with optionValue 2 is exclusive, and this cleanup runs only when the tap
            // selected something. For example, with A and B (value 1) selected, tapping C (value
            // 2) leaves only C selected. Tapping A afterwards clears C and selects A.
            if (bean.isSelected()) {
                if (bean.optionValue == 2) {
                    list.forEach {
                        if (bean.rid != (it.rid)){
                            it.isSelected = false
                        }
                    }
                } else {
                    list.forEach {
                        if (it.optionValue == 2){
                            it.isSelected = false
                        }
                    }
                }
            }
            // The whole list is sent, unselected options included.
            manySelectRequest(mRid, list)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showBeansData(bean: UserAnswerQuestionRewardBeansResultBean) {
        showBeansData(bean, mViewBinding.tvBeans, mViewBinding.llBeans)
    }

    override fun initEvent() {
        mViewBinding.tvLastQuestion.setOnClickListener { onBackPressed() }
        mViewBinding.tvNextQuestion.setOnClickListener {
            // Moves to the next guide question without checking that any option was selected.
            RegisterUtil.gotoRegisterActivity(
                mContext,
                RegisterUtil.getNextQuestionBean(mRegisterGuideBean)
            )
        }
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
                // Opens the main screen by route, with flags that clear the current task so the
                // registration screens are removed.
                ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
            }
        })
    }

    /**
     * Ends the loading state but leaves any options already shown in place.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }

    override fun getViewBinding(): ActivityRegisterCommonBinding {
        return ActivityRegisterCommonBinding.inflate(layoutInflater)
    }

    override fun answerResult(bean: BaseResultBean) {
    }

    companion object {
        /**
         * Stores the bean under the same "bean" key that initData reads; a null bean is also
         * passed through.
         */
        fun start(context: Context, bean: UserRegisterGuideQuestionBean?) {
            val intent = Intent(context, RegisterChoosePhotoOneActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
