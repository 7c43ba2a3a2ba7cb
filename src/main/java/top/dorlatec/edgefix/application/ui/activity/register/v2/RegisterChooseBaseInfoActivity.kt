/*
 * Shows one question of the register guide: it reads the guide bean passed to start, shows its
 * titles and texts, and lists the question's options as wrapping chips in a flexbox RecyclerView.
 * Options arrive through showData, which stores the question rid and refills the shared list in
 * place; tapping a chip selects that option alone and sends it with singleSelectRequest. The left
 * button and back both leave for the main activity with a cleared task, while the next button
 * moves on through RegisterUtil. Loading starts in initWidget and ends in showData or showError.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityRegisterCommonBinding
import top.dorlatec.edgefix.application.databinding.ItemRegisterChildrenTextSelectBinding
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.QuestionBean
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserAnswerQuestionRewardBeansResultBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideQuestionBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import java.util.ArrayList

class RegisterChooseBaseInfoActivity : RegisterBaseActivity<ActivityRegisterCommonBinding>() {
    var mRegisterGuideBean: UserRegisterGuideQuestionBean? = null
    override fun initData(savedInstanceState: Bundle?) {
        // The "bean" key must match the one used in start; the nullable cast leaves the field null
        // when no extra was passed, so getRid then yields null.
        mRegisterGuideBean = intent.getSerializableExtra("bean") as UserRegisterGuideQuestionBean?
    }

    override fun getRid(): String? {
        return mRegisterGuideBean?.questionId
    }

    override fun initWidget() {
        showTitleBarText(mRegisterGuideBean, mViewBinding.title)
        showContentText(mRegisterGuideBean, mViewBinding.tvTitleText)
        showBigContentText(mRegisterGuideBean, mViewBinding.llRegisterHeadText)
        mViewBinding.tvLastQuestion.text = "跳过"
        // The loading state stays up until showData or showError calls showFinish.
        mViewBinding.statusLayout.showLoading()
        // The adapter holds the list object itself, so showData and selectData must change that
        // same list in place rather than assign a new one.
        adapter = object :
            CommonAdapter<QuestionOptionBean, ItemRegisterChildrenTextSelectBinding>(
                mContext,
                list
            ) {
            override fun convert(
                holder: ViewHolder,
                bean: QuestionOptionBean?,
                viewBinding: ItemRegisterChildrenTextSelectBinding?,
                position: Int
            ) {
                if (viewBinding != null && bean != null) {
                    viewBinding.tvTextSelect.text = bean.text

                    // Background and text colour both follow isSelected, so a refresh after
                    // selectData recolours every chip.
                    viewBinding.tvTextSelect.setBackgroundResource(if (bean.isSelected) R.drawable.bg_round_theme_color_line_sku else R.drawable.bg_round_f8f8f8_10)
                    viewBinding.tvTextSelect.setTextColor(
                        if (bean.isSelected) mContext.resources.getColor(R.color.color_main_theme) else mContext.resources.getColor(
                            R.color.color_text_2A2121
                        )
                    )
                    // The listener is set again on each bind, so a recycled view always sends the
                    // option it now shows.
                    viewBinding.tvTextSelect.setOnClickListener {
                        selectData(bean)
                    }
                }
            }

            override fun getViewBinding(parent: ViewGroup): ItemRegisterChildrenTextSelectBinding {
                return ItemRegisterChildrenTextSelectBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            }
        }
        // Row direction with wrapping lets chips flow onto new lines, packed to the start and
        // centred across each line.
        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW
        manager.setFlexWrap(FlexWrap.WRAP)
        manager.setAlignItems(AlignItems.CENTER)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        mViewBinding.recyclerView.layoutManager = manager
        mViewBinding.recyclerView.adapter = adapter
    }

    var adapter: CommonAdapter<QuestionOptionBean, ItemRegisterChildrenTextSelectBinding>? = null
    /**
     * Set in showData to the loaded question's rid and sent as the question id with every
     * selection.
     */
    var mRid = ""

    var list: MutableList<QuestionOptionBean> = ArrayList()
    /**
     * Single choice: with options A, B and C, tapping B sets B selected and A and C unselected.
     * Tapping B again keeps it selected and sends the request again. The list is redrawn before
     * the request goes out.
     */
    fun selectData(bean: QuestionOptionBean) {
        for (bean1 in list) {
            bean1.isSelected = bean.rid == bean1.rid
        }
        adapter?.notifyDataSetChanged()
        singleSelectRequest(mRid, bean.rid)
    }

    override fun initEvent() {
        // Tapping this button has the same effect as back: it leaves for the main activity.
        mViewBinding.tvLastQuestion.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.tvNextQuestion.setOnClickListener {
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
                // A new task that clears the old one drops every guide screen from the back stack.
                ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
            }

        })

    }

    /**
     * After super finishes this screen, the main activity opens in a cleared task, so back does
     * not return to an earlier question.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ARouter.getInstance().build("/app/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }

    override fun getViewBinding(): ActivityRegisterCommonBinding =
        ActivityRegisterCommonBinding.inflate(layoutInflater)

    override fun showData(bean: QuestionBean) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        // The rid is stored before the options are shown, so any tap on the new chips sends the
        // matching question id.
        mRid = bean.rid
        list.clear()
        list.addAll(bean.optionList)
        adapter?.notifyDataSetChanged()
    }

    override fun showBeansData(bean: UserAnswerQuestionRewardBeansResultBean) {
        showBeansData(bean, mViewBinding.tvBeans, mViewBinding.llBeans)
    }

    override fun answerResult(bean: BaseResultBean) {
    }

    companion object {
        /**
         * A null bean is allowed; it reaches initData as null.
         */
        fun start(context: Context, bean: UserRegisterGuideQuestionBean?) {
            val intent = Intent(context, RegisterChooseBaseInfoActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }

    }
}
