/*
 * Shared base for question screens built on RegisterBaseP. It requests the question content and
 * the reward totals, and it gives subclasses helpers that fill a title bar, header texts and a
 * reward label, plus two ways to submit an answer. Every request builds a UserAnswerParamVOBean
 * with a rid and answerSource 2 and hands it to the presenter p. Subclasses supply the rid and
 * implement the abstract display and answer hooks, while the helpers only write into the views
 * they are given.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.LayoutRegisterHeadTextBinding
import top.dorlatec.edgefix.application.present.register.v2.RegisterBaseP
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.QuestionBean
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean
import top.dorlatec.edgefix.common.protocol.register.answer.QuestionOptionAnswerParamBean
import top.dorlatec.edgefix.common.protocol.register.answer.UserAnswerParamVOBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserAnswerQuestionRewardBeansResultBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideQuestionBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.widget.popupwindow.CustomPopupWindow

//问卷基类
abstract class RegisterBaseActivity<V : ViewBinding> : BaseVMActivity<V, RegisterBaseP>() {

    override fun newP(): RegisterBaseP {
        return RegisterBaseP()
    }

    /**
     * Rid of the question this screen shows; it may be null and is passed on unchecked.
     */
    abstract fun getRid(): String?

    //请求问卷内容
    open override fun initRequest() {
        // Question info is requested for getRid() with answer source 2, and then reward totals are
        // requested separately; the two calls do not depend on each other.
        val bean = UserAnswerParamVOBean()
        bean.rid = getRid()
        bean.answerSource = 2
        p.getUserQuestionInfo(bean)

        p.getQuestionBeans()
    }


    abstract fun showBeansData(bean: UserAnswerQuestionRewardBeansResultBean)

    abstract fun showData(bean: QuestionBean)
    fun showBeansData(bean: UserAnswerQuestionRewardBeansResultBean, view: TextView, allView: View) {
        // The dialog is dismissed first, so it closes even when no total is present.
        dissDialog()
        if (bean.totalRewardBeans != null) {
            // Only the part before the first dot is shown, so "12.50" becomes "12" and "7" stays
            // "7", while an empty total gives just the suffix. When the total is null, the label
            // keeps its old text.
            val substring = bean.totalRewardBeans.split(".")
            if (substring.isNotEmpty()) {
                view.text = substring[0] + "慧豆"
            } else {
                view.text = bean.totalRewardBeans + "慧豆"
            }
        }
        // Each tap opens a new popup anchored to allView, 200 wide and as tall as the screen
        // height less two dimension offsets.
        allView.setOnClickListener {
            CustomPopupWindow(mContext, allView, 200, ScreenUtils.getScreenHeight(mContext) - mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_68) - mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_20)).show()
        }
    }

    abstract fun answerResult(bean: BaseResultBean)

    fun showTitleBarText(bean: UserRegisterGuideQuestionBean?, title: TitleBarView) {
        // Builds text such as title(3/5) from the current position and the total count reported by
        // RegisterUtil.
        title.setTitle("完善更多" + RegisterUtil.getQuestionTitle(bean) + "(" + RegisterUtil.getQuestionBeanNowCount(bean) + "/" + RegisterUtil.getQuestionBeanCount() + ")")
        title.rightText = "跳过"
        // The skip button is hidden when the current position equals the total; nothing here makes
        // it visible again.
        if (RegisterUtil.getQuestionBeanNowCount(bean) == RegisterUtil.getQuestionBeanCount()) {
            title.rightView.visibility = View.GONE
        }
        title.setRightTextSize(12)
    }

    fun showContentText(bean: UserRegisterGuideQuestionBean?, view: TextView) {
        view.text = bean?.privacyTip
    }

    fun showBigContentText(bean: UserRegisterGuideQuestionBean?, viewBinding: LayoutRegisterHeadTextBinding) {
        if (bean != null) {
            // Only the first sub-question is used. The header root is made visible only when that
            // list has entries; otherwise its visibility and texts are left as they were.
            if (bean.getSubQuestions() != null && bean.getSubQuestions().size > 0) {
                viewBinding.root.visibility = View.VISIBLE
                viewBinding.tvBigTitle.text = bean.getSubQuestions().get(0).getQuestionTitle()
                viewBinding.tvChooseType.text = "(" + bean.getSubQuestions().get(0).getChooiseTip() + ")"
                if (bean.getSubQuestions().get(0).getRewardBeans() != null) {
                    // Same truncation as the reward total, so "5.00" gives 5; a null reward leaves
                    // tvTitleBean unchanged.
                    val substring = bean.getSubQuestions().get(0).getRewardBeans().split(".")
                    if (substring.isNotEmpty()) {
                        viewBinding.tvTitleBean.text = "(奖励：" + substring[0] + "慧豆)"
                    } else {
                        viewBinding.tvTitleBean.text = "(奖励：" + bean.getSubQuestions().get(0).getRewardBeans() + "慧豆)"
                    }
                }
            }
        }
    }

    /**
     * This overload writes the question's own title and tip and never changes the header's
     * visibility.
     */
    fun showBigContentText(bean: QuestionBean?, viewBinding: LayoutRegisterHeadTextBinding) {
        if (bean != null) {
            viewBinding.tvBigTitle.text = bean.getTitle()
            viewBinding.tvChooseType.text = "(" + bean.getChooiseTip() + ")"
            if (bean.getRewardBeans() != null) {
                val substring = bean.getRewardBeans().split(".")
                if (substring.isNotEmpty()) {
                    viewBinding.tvTitleBean.text = "(奖励：" + substring[0] + "慧豆)"
                } else {
                    viewBinding.tvTitleBean.text = "(奖励：" + bean.getRewardBeans() + "慧豆)"
                }
            }
        }
    }

    fun showBigContentColorText(bean: UserRegisterGuideQuestionBean?, viewBinding: LayoutRegisterHeadTextBinding) {
        if (bean != null) {
            if (bean.getSubQuestions() != null && bean.getSubQuestions().size > 0) {
                viewBinding.root.visibility = View.VISIBLE
                // Unlike showBigContentText, the big title comes from the guide bean itself, while
                // the tip and the reward come from its first sub-question.
                viewBinding.tvBigTitle.text = bean?.title
                viewBinding.tvChooseType.text = "(" + bean.getSubQuestions().get(0).getChooiseTip() + ")"
                if (bean.getSubQuestions().get(0).getRewardBeans() != null) {
                    val substring = bean.getSubQuestions().get(0).getRewardBeans().split(".")
                    if (substring.isNotEmpty()) {
                        viewBinding.tvTitleBean.text = "(奖励：" + substring[0] + "慧豆)"
                    } else {
                        viewBinding.tvTitleBean.text = "(奖励：" + bean.getSubQuestions().get(0).getRewardBeans() + "慧豆)"
                    }
                }
            }
        }
    }

    /**
     * 单选题直接请求数据
     */
    fun singleSelectRequest(bigRid: String?, smallRid: String?) {
        // A single-choice answer sends exactly one option, smallRid, under the question bigRid.
        val bean = UserAnswerParamVOBean()
        bean.rid = bigRid
        bean.answerSource = 2
        val list: MutableList<QuestionOptionAnswerParamBean> = ArrayList()
        val questionOptionAnswerParamBean = QuestionOptionAnswerParamBean()
        questionOptionAnswerParamBean.optionId = smallRid
        list.add(questionOptionAnswerParamBean)
        bean.optionAnswerList = list
        p.getAnswer(bean)
    }

    /**
     * 多选题直接请求数据
     */
    fun manySelectRequest(mRid: String?, list: List<QuestionOptionBean>) {
        val bean = UserAnswerParamVOBean()
        bean.rid = mRid
        bean.answerSource = 2
        val optionAnswerList: MutableList<QuestionOptionAnswerParamBean> = ArrayList()
        // Only options with isSelected are sent, in list order; if none is selected, an empty
        // answer list is still submitted.
        for (i in list) {
            if (i.isSelected) {
                val questionOptionAnswerParamBean = QuestionOptionAnswerParamBean()
                questionOptionAnswerParamBean.optionId = i.rid
                optionAnswerList.add(questionOptionAnswerParamBean)
            }
        }
        bean.optionAnswerList = optionAnswerList
        p.getAnswer(bean)
    }
}
