/*
 * A registration-guide screen shows a group of sub-questions, each with a grid of image options
 * that the user taps to answer. The guide bean comes in as an intent extra in initData, and getRid
 * gives its question id to the base class. initWidget builds an outer vertical list whose rows
 * each hold their own three-column option grid. showData fills the shared list, copies reward and
 * choice-type data from the guide bean onto it and refreshes the list. A tap goes through
 * selectData, which changes the option beans' selection flags, sends a single- or multi-select
 * request and rebinds that row.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityRegisterCommonBinding
import top.dorlatec.edgefix.application.databinding.ItemRegisterChildrenSquareSelectBinding
import top.dorlatec.edgefix.application.databinding.ItemRegisterChooseOneBinding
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

class RegisterChoosePhotoSecondActivity : RegisterBaseActivity<ActivityRegisterCommonBinding>() {
    companion object {
        /**
         * The bean travels as a Serializable extra, since initData reads it back with
         * getSerializableExtra; a null bean is allowed and leads to a null mRegisterGuideBean.
         */
        fun start(context: Context, bean: UserRegisterGuideQuestionBean?) {
            val intent = Intent(context, RegisterChoosePhotoSecondActivity::class.java)
            // The "bean" key must match initData.
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }


    /**
     * Holds the rid of the question whose option was tapped last; selectData sets it before it
     * sends either request.
     */
    var mRid: String? = ""


    var mRegisterGuideBean: UserRegisterGuideQuestionBean? = null


    var adapter: CommonAdapter<QuestionBean, ItemRegisterChooseOneBinding>? = null
    /**
     * The adapter's backing list. showData clears and refills this same instance, so the adapter
     * keeps a valid reference and only needs a notify.
     */
    var list: MutableList<QuestionBean> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        mRegisterGuideBean = intent.getSerializableExtra("bean") as UserRegisterGuideQuestionBean?
    }

    override fun getRid(): String? {
        return mRegisterGuideBean?.questionId
    }

    override fun getViewBinding(): ActivityRegisterCommonBinding {
        return ActivityRegisterCommonBinding.inflate(layoutInflater)
    }

    override fun initWidget() {
        //标题
        showTitleBarText(mRegisterGuideBean, mViewBinding.title)
        //问题文字
        showContentText(mRegisterGuideBean, mViewBinding.tvTitleText)
        // The loading state stays until showData or showError calls showFinish.
        mViewBinding.statusLayout.showLoading()
        adapter = object : CommonAdapter<QuestionBean, ItemRegisterChooseOneBinding>(mContext, list) {
            override fun convert(holder: ViewHolder?, bean: QuestionBean?, viewBinding: ItemRegisterChooseOneBinding?, position: Int) {
                if (viewBinding != null && bean != null) {
                    //问题文字
                    showBigContentText(bean, viewBinding.llRegisterHeadText)
                    if (!TextUtils.isEmpty(bean.optionTitle)) {
                        viewBinding.tvSmallTitle.text = bean.optionTitle
                    }
                    viewBinding.tvSmallTitle.visibility = if (!TextUtils.isEmpty(bean.optionTitle)) View.VISIBLE else View.GONE
                    // 首项总显示标题，其余项仅在无小标题时显示
                    if (position == 0) {
                        viewBinding.llRegisterHeadText.root.visibility = View.VISIBLE
                    } else {
                        viewBinding.llRegisterHeadText.root.visibility = if (TextUtils.isEmpty(bean.optionTitle)) View.VISIBLE else View.GONE
                    }
                    //图片选项
                    val adapter = object : CommonAdapter<QuestionOptionBean, ItemRegisterChildrenSquareSelectBinding>(mContext, bean.optionList) {
                        override fun convert(holder: ViewHolder?, childrenBean: QuestionOptionBean?, childrenViewBinding: ItemRegisterChildrenSquareSelectBinding?, i: Int) {
                            if (childrenViewBinding != null && childrenBean != null) {
                                val layoutParams = childrenViewBinding.rlImage.layoutParams
                                // A photoType of 0 gives the shorter qb_px_104 height; any other
                                // value gives qb_px_164.
                                layoutParams.height = if (childrenBean.photoType == 0) mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_104) else mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_164)
                                GlideUtils.loadRound(mContext, childrenBean.imageUrl, childrenViewBinding.ivImage)
                                childrenViewBinding.ivImage.setBorderColor(if (childrenBean.isSelected) mContext.resources.getColor(R.color.color_main_theme) else mContext.resources.getColor(R.color.color_back_f1f1f1))
                                childrenViewBinding.tvSelectText.text = childrenBean.text
                                childrenViewBinding.tvSelectText.setTextColor(if (childrenBean.isSelected) mContext.resources.getColor(R.color.color_main_theme) else mContext.resources.getColor(R.color.color_text_2A2121))
                                childrenViewBinding.tvSelectText.setBackgroundResource(if (childrenBean.isSelected) R.drawable.bg_round_fff2f2_10 else R.drawable.bg_round_f8f8f8_10)
                                // A likeStatus of 2 picks the alternate check image. The check
                                // only shows while the option is selected.
                                childrenViewBinding.ivSelected.setImageResource(if (childrenBean.likeStatus == 2) R.drawable.bg_select_choose_not else R.drawable.bg_select_choose)
                                childrenViewBinding.ivSelected.isSelected = childrenBean.isSelected
                                childrenViewBinding.ivSelected.visibility = if (childrenBean.isSelected) View.VISIBLE else View.GONE
                                //点击事件
                                childrenViewBinding.root.setOnClickListener {
                                    // Passes the outer row's position so that only the row holding
                                    // the tapped option is refreshed.
                                    selectData(childrenBean, bean, position)
                                }
                            }
                        }

                        override fun getViewBinding(group: ViewGroup?): ItemRegisterChildrenSquareSelectBinding {
                            return ItemRegisterChildrenSquareSelectBinding.inflate(LayoutInflater.from(mContext), group, false)
                        }
                    }
                    viewBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                    viewBinding.recyclerView.adapter = adapter
                }

            }

            override fun getViewBinding(parent: ViewGroup?): ItemRegisterChooseOneBinding {
                return ItemRegisterChooseOneBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = adapter

    }


    override fun initEvent() {
        mViewBinding.tvLastQuestion.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.tvNextQuestion.setOnClickListener {
            //下一题
            RegisterUtil.gotoRegisterActivity(mContext, RegisterUtil.getNextQuestionBean(mRegisterGuideBean))
        }

        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()

            }

            override fun rightClick() {
                // Opens the main screen through ARouter and clears the existing task stack.
                ARouter.getInstance().build("/app/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).
                        navigation()
            }
        })

    }

    /**
     * Single choice selects only the tapped option. Multiple choice toggles the tapped option; if
     * it is now on and its optionValue is 2, every other option is cleared, and otherwise every
     * optionValue-2 option is cleared. For example, with A(1) selected, tapping C(2) leaves only
     * C, and tapping B(1) then clears C. Any other template type sends no request, but the row is
     * still redrawn.
     */
    fun selectData(optionBean: QuestionOptionBean, questionBean: QuestionBean, position: Int) {
        mRid = questionBean.rid
        if (RegisterUtil.QUESTION_TEMPLATER_TYPE_DAN == optionBean.quesTemplateType) {
            questionBean.optionList.forEach { it.isSelected = optionBean.rid == it.rid }
            singleSelectRequest(mRid, optionBean.rid)
        } else if (RegisterUtil.QUESTION_TEMPLATER_TYPE_DUO == optionBean.quesTemplateType) {
            questionBean.optionList.forEach { if (optionBean.rid == it.rid) it.isSelected = !it.isSelected }
            if (optionBean.isSelected) {
                if (optionBean.optionValue == 2) {
                    questionBean.optionList.forEach { if (optionBean.rid != it.rid) it.isSelected = false }
                } else {
                    questionBean.optionList.forEach { if (it.optionValue == 2) it.isSelected = false }
                }
            }
            // Sends the whole option list, so the request carries the final flags set above.
            manySelectRequest(mRid, questionBean.optionList)
        }

        // Refreshing only this row re-runs convert, which rebuilds the grid from the changed
        // beans.
        adapter?.notifyItemChanged(position)

    }

    override fun answerResult(bean: BaseResultBean) {

    }

    override fun showData(bean: QuestionBean) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        list.clear()
        // The rows come from togetherQuestionList, not from the bean itself.
        list.addAll(bean.togetherQuestionList)
        if (mRegisterGuideBean != null) {
            // Matches sub-questions to rows by subQuestionId == rid and copies rewardBeans and
            // chooiseTip; rows with no match keep their own values.
            mRegisterGuideBean!!.subQuestions.forEach { childrenBean ->
                list.forEach {
                    if (childrenBean.subQuestionId == it.rid) {
                        it.rewardBeans = childrenBean.rewardBeans
                        it.chooiseTip = childrenBean.chooiseTip
                    }
                }
            }
        }
        // Every option gets the guide bean's photoType. When there are sub-questions, every option
        // also takes the first sub-question's chooiseTip as its template type, so all rows share
        // that one single- or multi-choice mode in selectData.
        for (i in list) {
            for (j in i.optionList) {
                j.photoType = mRegisterGuideBean!!.photoType
                if (mRegisterGuideBean!!.subQuestions != null && mRegisterGuideBean!!.subQuestions.size > 0) {
                    j.quesTemplateType = mRegisterGuideBean!!.subQuestions[0].chooiseTip
                }
            }
        }
        // A full refresh, because the number of rows may have changed.
        adapter?.notifyDataSetChanged()
    }

    override fun showBeansData(bean: UserAnswerQuestionRewardBeansResultBean) {
        // Passes the reward data to the base-class overload along with this layout's beans views.
        showBeansData(bean, mViewBinding.tvBeans, mViewBinding.llBeans)
    }

    /**
     * Ends both the dialog and the loading state so the screen is not left spinning after a
     * failure.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }
}
