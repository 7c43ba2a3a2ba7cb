/*
 * Shows a registration step in which a list of questions each offers a four-column grid of text
 * options. Tapping an option makes it the only selected choice in its question and sends that
 * choice through singleSelectRequest. initData reads the guide question bean from the intent, and
 * initWidget binds nested adapters over the shared mutable list. showData refills that list in
 * place, copies reward bean counts and photoType onto it, and refreshes the adapter. The outer
 * adapter holds this same list instance, so it must be mutated rather than reassigned; the title
 * bar's right action restarts the main route with a cleared task.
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
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityRegisterCommonBinding
import top.dorlatec.edgefix.application.databinding.ItemRegisterChildrenTextSelectBinding
import top.dorlatec.edgefix.application.databinding.ItemRegisterChooseOneBinding
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.QuestionBean
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserAnswerQuestionRewardBeansResultBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideQuestionBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 选择尺码 - 注册流程
 */
class RegisterChooseSizeActivity : RegisterBaseActivity<ActivityRegisterCommonBinding>() {
    ////////////////////////////// 定义全局变量 //////////////////////////////
    var mRegisterGuideBean: UserRegisterGuideQuestionBean? = null

    /**
     * Created in initWidget; while it is still null, the refresh calls in showData and selectData
     * do nothing because they use a safe call.
     */
    var adapter: CommonAdapter<QuestionBean, ItemRegisterChooseOneBinding>? = null
    /**
     * Starts as the rid of the loaded question from showData, then becomes the rid of the question
     * whose option was last tapped, which is sent with the selected option rid.
     */
    var mRid = ""
    /**
     * Backing list shared with the outer adapter; showData clears and refills it and selectData
     * edits its options, so the adapter always sees the current objects.
     */
    var list: MutableList<QuestionBean> = ArrayList()


    ////////////////////////////// 初始化页面 activity fragment 启动逻辑 + 实例化view //////////////////////////////

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the extra stored under "bean" by start; a missing extra gives null, and getRid
        // then returns null.
        mRegisterGuideBean =
            intent.getSerializableExtra("bean") as UserRegisterGuideQuestionBean?

    }

    /**
     * The question id comes from the bean passed at launch, not from the loaded data in mRid.
     */
    override fun getRid(): String? {
        return mRegisterGuideBean?.questionId
    }

    override fun showData(bean: QuestionBean) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        //设置当前rid
        mRid = bean.rid
        // The list is cleared and refilled instead of replaced so the adapter built in initWidget
        // keeps pointing at the same instance.
        list.clear()
        list.addAll(bean.togetherQuestionList)
        //遍历subQuestions设置奖励慧豆
        mRegisterGuideBean?.let { registerQuestion ->
            registerQuestion.subQuestions.forEach {
                // Each sub-question is compared with every loaded question by subQuestionId
                // against rid. For example, sub-questions [a: 5] against questions a and b give a
                // the value 5, while b keeps its own rewardBeans; if two sub-questions share an
                // id, the later one wins.
                list.forEach { itt ->
                    if (it.subQuestionId == itt.rid) {
                        itt.rewardBeans = it.rewardBeans
                    }
                }
            }
        }
        // Every option of every question gets the launch bean's photoType; this step needs
        // mRegisterGuideBean to be non-null.
        list.forEach {
            it.optionList.forEach { itt ->
                itt.photoType = mRegisterGuideBean!!.photoType
            }
        }

        adapter?.notifyDataSetChanged();
    }

    override fun showBeansData(bean: UserAnswerQuestionRewardBeansResultBean) {
        // Passes this screen's bean counter views to the shared helper.
        showBeansData(bean, mViewBinding.tvBeans, mViewBinding.llBeans)
    }

    override fun answerResult(bean: BaseResultBean) {
    }


    override fun initWidget() {
        //加载文本
        showTitleBarText(mRegisterGuideBean, mViewBinding.title)
        showContentText(mRegisterGuideBean, mViewBinding.tvTitleText)
        //更新下一题按钮text
        mViewBinding.tvNextQuestion.text = "完成"
        //显示加载状态
        mViewBinding.statusLayout.showLoading()

        // Each outer row is one question, showing its head text, an optional small title and its
        // option grid.
        adapter = object : CommonAdapter<QuestionBean, ItemRegisterChooseOneBinding>(
            mContext,
            list
        ) {

            override fun getViewBinding(group: ViewGroup): ItemRegisterChooseOneBinding {
                return ItemRegisterChooseOneBinding.inflate(
                    LayoutInflater.from(mContext),
                    group,
                    false
                )

            }

            override fun convert(
                holder: ViewHolder?,
                bean: QuestionBean?,
                viewBinding: ItemRegisterChooseOneBinding?,
                position: Int
            ) {
                if (viewBinding == null || bean == null) return
                viewBinding.llRegisterHeadText.tvBigTitle.text = bean.title
                // Builds the reward label from the count that showData copied from the matching
                // sub-question.
                viewBinding.llRegisterHeadText.tvTitleBean.text = "(奖励：" + bean.rewardBeans + "慧豆)"
                if (!TextUtils.isEmpty(bean.optionTitle)) viewBinding.tvSmallTitle.text =
                    bean.optionTitle
                viewBinding.tvSmallTitle.visibility =
                    if (!TextUtils.isEmpty(bean.optionTitle)) View.VISIBLE else View.GONE

                //第一条或没有optionTitle时显示head
                if (position == 0) {
                    // The head always shows on the first row; on later rows it shows only when
                    // optionTitle is empty. For example, a second row with optionTitle "S" hides
                    // the head and shows "S" as the small title.
                    viewBinding.llRegisterHeadText.root.visibility = View.VISIBLE
                } else {
                    viewBinding.llRegisterHeadText.root.visibility =
                        if (TextUtils.isEmpty(bean.optionTitle)) View.VISIBLE else View.GONE
                }


                // A new option adapter is built on every bind over this question's own optionList,
                // so after notifyDataSetChanged the grid is redrawn from the latest isSelected
                // flags.
                val optionAdapter =
                    object :
                        CommonAdapter<QuestionOptionBean, ItemRegisterChildrenTextSelectBinding>(
                            mContext,
                            bean.optionList
                        ) {
                        override fun getViewBinding(group: ViewGroup): ItemRegisterChildrenTextSelectBinding {
                            return ItemRegisterChildrenTextSelectBinding.inflate(
                                LayoutInflater.from(mContext), group, false
                            )
                        }

                        override fun convert(
                            holder: ViewHolder?,
                            childrenBean: QuestionOptionBean?,
                            childrenViewBinding: ItemRegisterChildrenTextSelectBinding?,
                            i: Int
                        ) {
                            // Sets only the bottom margin, giving vertical spacing between grid
                            // rows.
                            if (childrenViewBinding == null || childrenBean == null) return
                            (childrenViewBinding.root.layoutParams as RecyclerView.LayoutParams).setMargins(
                                0, 0, 0,
                                mContext.resources.getDimensionPixelOffset(
                                    R.dimen.qb_px_15
                                )
                            )

                            childrenViewBinding.tvTextSelect.layoutParams.width =
                                mContext.resources.getDimensionPixelOffset(
                                    R.dimen.qb_px_68
                                )
                            childrenViewBinding.tvTextSelect.text = childrenBean.text
                            // The background and text colour both follow isSelected, so a
                            // selection change shows only after the row is rebound.
                            childrenViewBinding.tvTextSelect.setBackgroundResource(
                                if (childrenBean.isSelected) R.drawable.bg_round_theme_color_line_sku
                                else R.drawable.bg_round_f8f8f8_10
                            )
                            childrenViewBinding.tvTextSelect.setTextColor(
                                if (childrenBean.isSelected) mContext.resources.getColor(R.color.color_main_theme)
                                else mContext.resources.getColor(R.color.color_text_2A2121)
                            )
                            // The listener captures this option and its parent question;
                            // selectData then matches them by rid, not by object identity.
                            childrenViewBinding.tvTextSelect.setOnClickListener {
                                selectData(
                                    childrenBean,
                                    questionBean = bean
                                )
                            }
                        }
                    }
                // Four options per row.
                viewBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
                viewBinding.recyclerView.adapter = optionAdapter

            }

        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = adapter
    }

    /**
     * Single choice within one question: only the question with a matching rid is touched. Exactly
     * the option whose rid equals optionBean.rid ends up selected, and other questions keep their
     * selections.
     */
    fun selectData(optionBean: QuestionOptionBean, questionBean: QuestionBean) {
        // If the tapped option's rid is x, an option with rid x becomes selected and its siblings
        // are cleared. If no question matches questionBean.rid, no flags change, but the request
        // is still sent.
        list.forEach {
            if (questionBean.rid == it.rid) {
                it.optionList.forEach { itf ->
                    itf.isSelected = (optionBean.rid == itf.rid)
                }
            }
        }
        // Rebinding the outer rows rebuilds each grid, which is how the new flags reach the option
        // views.
        adapter?.notifyDataSetChanged()
        mRid = questionBean.rid
        // Local flags are updated before the request is sent, so the selection appears at once;
        // answerResult does nothing with the reply.
        singleSelectRequest(mRid, optionBean.rid)
    }

    override fun initEvent() {
        mViewBinding.tvLastQuestion.setOnClickListener {
            onBackPressed()
        }

        // The finishing button opens RegisterEndActivity; this activity stays on the back stack.
        mViewBinding.tvNextQuestion.setOnClickListener {
            RegisterEndActivity.start(
                mContext
            )
        }
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
                // NEW_TASK together with CLEAR_TASK clears the current task before the main route
                // opens, so back navigation cannot return to the registration screens.
                ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
        })
    }


    override fun showError(msg: String) {
        // The loading dialog and status layout are cleared on error as well as on success, so
        // neither stays on screen after a failed load.
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }

    companion object {
        /**
         * Stores the bean under the "bean" key that initData reads; a null bean is allowed and
         * leaves mRegisterGuideBean null.
         */
        fun start(
            context: Context,
            bean: UserRegisterGuideQuestionBean?
        ) {
            Intent(context, RegisterChooseSizeActivity::class.java).apply {
                putExtra("bean", bean)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * The shared common register layout supplies every view that this activity references.
     */
    override fun getViewBinding(): ActivityRegisterCommonBinding {
        return ActivityRegisterCommonBinding.inflate(layoutInflater)
    }


}
