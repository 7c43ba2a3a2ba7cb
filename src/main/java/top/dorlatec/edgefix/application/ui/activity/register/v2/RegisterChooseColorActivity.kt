/*
 * Shows one registration guide question as a list of sub-question cards, each with an image, an
 * optional caption and three single-choice buttons. The guide bean travels in the intent extra
 * written by start and is read back in initData. From there it feeds getRid and the title and
 * header text drawn in initWidget. initWidget shows a loading state and attaches an adapter over
 * the shared list; showData refills that list and ends the loading state, while showError ends it
 * with a toast. Tapping a button runs selectData, which rewrites the selection flags, redraws and
 * sends the choice through singleSelectRequest.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityRegisterCommonBinding
import top.dorlatec.edgefix.application.databinding.ItemRegisterColorV2Binding
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.QuestionBean
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserAnswerQuestionRewardBeansResultBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideQuestionBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * initWidget reads mRegisterGuideBean, so it relies on initData having run before it.
 */
class RegisterChooseColorActivity : RegisterBaseActivity<ActivityRegisterCommonBinding>() {

    /**
     * Null when the activity is started with a null bean or without the extra; every use here
     * either goes through a safe call or passes it on as nullable.
     */
    var mRegisterGuideBean: UserRegisterGuideQuestionBean? = null
    /**
     * Holds the rid of the question last tapped in selectData, which passes it to
     * singleSelectRequest.
     */
    var mRid: String = ""

    companion object {
        fun start(context: Context, bean: UserRegisterGuideQuestionBean?) {
            val intent = Intent(context, RegisterChooseColorActivity::class.java)
            // The bean goes in as a Serializable extra, so initData can read it back with
            // getSerializableExtra under the same "bean" key. A null bean is stored as a null
            // extra.
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityRegisterCommonBinding {
        return ActivityRegisterCommonBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Because the cast is to a nullable type, a missing extra gives null instead of throwing;
        // an extra of another type would still throw ClassCastException.
        mRegisterGuideBean = intent.getSerializableExtra("bean") as UserRegisterGuideQuestionBean?
    }

    /**
     * Returns the guide bean's questionId, not the rid of any sub-question in the list, and null
     * when there is no bean.
     */
    override fun getRid(): String? = mRegisterGuideBean?.questionId

    override fun initWidget() {
        showTitleBarText(mRegisterGuideBean, mViewBinding.title)
        showContentText(mRegisterGuideBean, mViewBinding.tvTitleText)
        showBigContentColorText(mRegisterGuideBean, mViewBinding.llRegisterHeadText)

        // The loading view stays up until showData or showError calls showFinish.
        mViewBinding.statusLayout.showLoading()

        // The adapter keeps this exact list instance, which showData clears and refills, so the
        // list must be changed in place; assigning a new list to the field would leave the adapter
        // showing the old one.
        adapter = object : CommonAdapter<QuestionBean, ItemRegisterColorV2Binding>(mContext, list) {

            override fun getViewBinding(parent: ViewGroup): ItemRegisterColorV2Binding {
                return ItemRegisterColorV2Binding.inflate(LayoutInflater.from(mContext), parent, false)
            }

            override fun convert(
                holder: ViewHolder,
                bean: QuestionBean?,
                viewBinding: ItemRegisterColorV2Binding?,
                position: Int
            ) {
                // A null bean or binding leaves whatever a recycled row last showed.
                if (viewBinding != null && bean != null) {
                    // Text is only set when non-empty; the visibility line below hides the view in
                    // that case, so stale text from a recycled row stays out of sight.
                    if (!TextUtils.isEmpty(bean.optionTitle)) {
                        viewBinding.tvSmallTitle.text = bean.optionTitle
                    }
                    viewBinding.tvSmallTitle.visibility = if (TextUtils.isEmpty(bean.optionTitle)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    GlideUtils.loadRound(mContext, bean.imageUrl, viewBinding.ivImage)

                    // Only the first three options are bound. Any further options are never shown,
                    // and a row with fewer than three has these views cleared.
                    if (bean.optionList != null && bean.optionList.size >= 3) {
                        // Each option object is captured by its click listener, and it is the same
                        // element held in the list's optionList, so the rid comparison in
                        // selectData finds it.
                        val questionBeanOne = bean.optionList[0]
                        val questionBeanTwo = bean.optionList[1]
                        val questionBeanThree = bean.optionList[2]

                        viewBinding.tvSelectOne.text = questionBeanOne.text
                        // Color and background are set on every bind for both states, so a
                        // recycled row never keeps a previous row's highlight.
                        viewBinding.tvSelectOne.setTextColor(
                            if (questionBeanOne.isSelected) {
                                mContext.resources.getColor(R.color.color_main_theme)
                            } else {
                                mContext.resources.getColor(R.color.color_text_2A2121)

                            }
                        )
                        viewBinding.tvSelectOne.setBackgroundResource(
                            if (questionBeanOne.isSelected) {
                                R.drawable.bg_round_fff2f2_10
                            } else {
                                R.drawable.bg_round_f8f8f8_10
                            }
                        )
                        viewBinding.tvSelectOne.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                selectData(questionBeanOne, bean)
                            }
                        })

                        viewBinding.tvSelectTwo.text = questionBeanTwo.text
                        viewBinding.tvSelectTwo.setTextColor(
                            if (questionBeanTwo.isSelected) {
                                mContext.resources.getColor(R.color.color_main_theme)
                            } else {
                                mContext.resources.getColor(R.color.color_text_2A2121)

                            }
                        )
                        viewBinding.tvSelectTwo.setBackgroundResource(
                            if (questionBeanTwo.isSelected) {
                                R.drawable.bg_round_fff2f2_10
                            } else {
                                R.drawable.bg_round_f8f8f8_10
                            }
                        )
                        viewBinding.tvSelectTwo.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                selectData(questionBeanTwo, bean)
                            }
                        })

                        viewBinding.tvSelectThree.text = questionBeanThree.text
                        viewBinding.tvSelectThree.setTextColor(
                            if (questionBeanThree.isSelected) {
                                mContext.resources.getColor(R.color.color_main_theme)
                            } else {
                                mContext.resources.getColor(R.color.color_text_2A2121)

                            }
                        )
                        viewBinding.tvSelectThree.setBackgroundResource(
                            if (questionBeanThree.isSelected) {
                                R.drawable.bg_round_fff2f2_10
                            } else {
                                R.drawable.bg_round_f8f8f8_10
                            }
                        )
                        viewBinding.tvSelectThree.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                selectData(questionBeanThree, bean)
                            }
                        })
                    } else {
                        // Removing the listeners stops a recycled row from sending a selection for
                        // options it no longer shows.
                        viewBinding.tvSelectOne.text = ""
                        viewBinding.tvSelectOne.setOnClickListener(null)
                        viewBinding.tvSelectTwo.text = ""
                        viewBinding.tvSelectTwo.setOnClickListener(null)
                        viewBinding.tvSelectThree.text = ""
                        viewBinding.tvSelectThree.setOnClickListener(null)
                    }
                }
            }
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // getDimensionPixelOffset drops any fractional pixel when converting qb_px_15 into the gap
        // between cards.
        mViewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_15)))
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        // Going back to the previous question simply closes this screen.
        mViewBinding.tvLastQuestion.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.tvNextQuestion.setOnClickListener {
            // Moving on does not check that anything was chosen; each choice has already been sent
            // at the moment it was tapped.
            RegisterUtil.gotoRegisterActivity(mContext, RegisterUtil.getNextQuestionBean(mRegisterGuideBean))
        }
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
                // Clearing the task removes every registration screen, so Back from the main
                // screen does not return here.
                ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }

        })
    }

    /**
     * Shared by the adapter, selectData and showData.
     */
    var list: MutableList<QuestionBean> = mutableListOf()
    var adapter: CommonAdapter<QuestionBean, ItemRegisterColorV2Binding>? = null

    // Single choice: only the tapped option of the matching question stays selected
    fun selectData(optionBean: QuestionOptionBean, questionBean: QuestionBean) {
        // Example: tapping option B in question Q sets B to selected and every other option of Q
        // to unselected, and other questions are untouched. Matching is by rid, so two list
        // entries sharing a rid would both be rewritten.
        for (bean in list) {
            if (questionBean.rid == bean.rid) {
                for (bean in bean.optionList) {
                    bean.isSelected = optionBean.rid == bean.rid
                }
            }
        }
        // The whole list is redrawn because the tapped row's position is not tracked.
        adapter?.notifyDataSetChanged()
        mRid = questionBean.rid
        // The request follows the local update, so the highlight appears before any server reply;
        // answerResult on this screen is empty.
        singleSelectRequest(mRid, optionBean.rid)
    }


    override fun showData(bean: QuestionBean) {
        // The whole list is replaced by the bean's togetherQuestionList, so an empty result leaves
        // the screen with no rows.
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        list.clear()
        list.addAll(bean.togetherQuestionList)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Nothing on this screen changes when an answer result arrives.
     */
    override fun answerResult(bean: BaseResultBean) {}

    override fun showBeansData(bean: UserAnswerQuestionRewardBeansResultBean) {
        // Passes this layout's beans text and container to the three-argument overload.
        showBeansData(bean, mViewBinding.tvBeans, mViewBinding.llBeans)
    }

    override fun showError(msg: String) {
        // Both the dialog and the loading view are closed, so a failed load leaves the current
        // rows in place, possibly none, rather than a spinner.
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }


}
