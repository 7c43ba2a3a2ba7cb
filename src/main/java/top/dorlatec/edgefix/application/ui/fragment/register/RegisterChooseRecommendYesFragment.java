/*
 * Shows registration guide questions as a stack of cards and reveals one unanswered question at a
 * time. refreshRegisterData copies the loaded questions into getHasTwoQuestionList, puts every
 * question up to and including the first unanswered one into showList in reverse order so the
 * newest card comes first, and loads the next hidden question's picture into the preview card.
 * Tapping like, dislike or skip on a card calls answerData, and on a question's first answer
 * animation also slides the next question in. answerResult writes the chosen option into the
 * selection flags, which drive the card styling, the subtitle text and the next-button state.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.FragmentRegisterRecommendYesBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterRecommendYesBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.AnimatorUtil;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.ScreenUtils;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

/**
 * 注册引导 推荐问题页，逐个展示问题卡片
 */
public class RegisterChooseRecommendYesFragment extends RegisterBaseFragment<FragmentRegisterRecommendYesBinding> {

    public static RegisterChooseRecommendYesFragment getInstance() {
        return new RegisterChooseRecommendYesFragment();
    }

    /**
     * Subtitle shown by getNextDataSize once at least 12 options across the shown cards are
     * selected, unless every question is already answered.
     */
    private final String str_fill_size = "真棒，我们已了解你的风格，你还可以告诉我们更多，我们期待更了解你！";
    private final String str_12_size = "真棒，我们已了解你的风格，你还可以告诉我们更多，我们期待更了解你！";

    @Override
    public void initWidget(View view) {
        // Without guide data the two title views keep whatever text the layout gives them.
        if (guideQuestionBean != null) {
            mViewBinding.llTopText.tvOneTitle.setText(guideQuestionBean.getTitle());
            mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean.getSubTitle());
        }
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mViewBinding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonAdapter<QuestionBean, ItemRegisterRecommendYesBinding>(context, showList) {
            @Override
            protected void convert(ViewHolder holder, QuestionBean bean, ItemRegisterRecommendYesBinding binding, int position) {
                // Each card's styling is rebuilt from the option flags on every bind, so after
                // answerResult changes a flag, notifyDataSetChanged is enough to restyle all
                // cards.
                GlideUtils.loadRoundTopLeftRight(context, 8, bean.getImageUrl(), binding.llRecommend.ivOne);
                // Options are read by position: 0 is "like", 1 is "dislike", 2 is "skip". With
                // fewer than three options, the option views are reset to unselected and unwired.
                List<QuestionOptionBean> list = bean.getOptionList();
                if (list.size() >= 3) {
                    QuestionOptionBean optionBeanOne = list.get(0);
                    QuestionOptionBean optionBeanTwo = list.get(1);
                    QuestionOptionBean optionBeanThree = list.get(2);
                    binding.llRecommend.tvLike.setBackground(optionBeanOne.isSelected() ? getResources().getDrawable(R.drawable.bg_round_left_bottom_231815_4) : null);
                    binding.llRecommend.tvLike.setTextColor(optionBeanOne.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_231815));
                    binding.llRecommend.rlOneMask.setVisibility(optionBeanOne.isSelected() ? View.VISIBLE : View.GONE);
                    binding.llRecommend.tvNoLike.setBackground(optionBeanTwo.isSelected() ? getResources().getDrawable(R.drawable.bg_round_right_bottom_231815_4) : null);
                    binding.llRecommend.tvNoLike.setTextColor(optionBeanTwo.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_231815));
                    binding.llRecommend.tvHasSkip.setVisibility(View.VISIBLE);
                    binding.llRecommend.tvHasSkip.setText(optionBeanThree.isSelected() ? "已跳过" : "跳过");
                    binding.llRecommend.tvHasSkip.setBackgroundResource(optionBeanThree.isSelected() ? R.drawable.bg_round_231815_28 : R.drawable.bg_round_66231815_28);
                    // Only a card with no option selected gets the shadow background, which marks
                    // it as the one still waiting for an answer.
                    binding.llRecommend.llAll.setBackgroundResource(!optionBeanOne.isSelected() && !optionBeanTwo.isSelected() && !optionBeanThree.isSelected()
                            ? R.drawable.bg_register_recommend_shadow : R.drawable.bg_register_recommend_noshadow);
                    binding.llRecommend.tvLike.setOnClickListener(v -> {
                        //双击时间间隔,当两次点击事件在时间间隔内发生,就直接return
                        if (!OnClickUtil.isFastClick(300))
                            return;
                        // Any selected option means the question was answered before, so the tap
                        // only changes the answer: the card is restyled and answered, but no new
                        // card is revealed.
                        for (int j = 0; j < bean.getOptionList().size(); j++) {
                            if (bean.getOptionList().get(j).isSelected()) {
                                // The restyle happens when the grow animation starts, and the
                                // answer is sent only when it ends, so a re-answer by "like"
                                // reaches answerData after the animation.
                                AnimatorUtil.layoutBigAnimation(binding.llRecommend.tvLike, new AnimatorUtil.OnStartListener() {
                                    @Override
                                    public void start() {
                                        binding.llRecommend.tvLike.setBackground(getResources().getDrawable(R.drawable.bg_round_left_bottom_231815_4));
                                        binding.llRecommend.tvLike.setTextColor(getResources().getColor(R.color.white));
                                        binding.llRecommend.rlOneMask.setVisibility(View.VISIBLE);
                                        binding.llRecommend.tvNoLike.setBackground(null);
                                        binding.llRecommend.tvNoLike.setTextColor(getResources().getColor(R.color.color_231815));
                                        binding.llRecommend.tvHasSkip.setText("跳过");
                                        binding.llRecommend.tvHasSkip.setBackgroundResource(R.drawable.bg_round_66231815_28);
                                    }
                                }, new AnimatorUtil.OnEndListener() {
                                    @Override
                                    public void end() {
                                        answerData(bean.getRid(), optionBeanOne);
                                    }
                                });
                                return;
                            }
                        }
                        // First answer for this question: animation sends it and, if questions
                        // remain, slides in the next card.
                        animation(bean.getRid(), optionBeanOne);
                    });
                    binding.llRecommend.tvNoLike.setOnClickListener(v -> {
                        //双击时间间隔,当两次点击事件在时间间隔内发生,就直接return
                        if (!OnClickUtil.isFastClick(300))
                            return;
                        // Same re-answer rule as "like", but the views are restyled and the answer
                        // sent at once, without an animation.
                        for (int j = 0; j < bean.getOptionList().size(); j++) {
                            if (bean.getOptionList().get(j).isSelected()) {
                                binding.llRecommend.tvLike.setBackground(null);
                                binding.llRecommend.tvLike.setTextColor(getResources().getColor(R.color.color_231815));
                                binding.llRecommend.rlOneMask.setVisibility(View.GONE);
                                binding.llRecommend.tvNoLike.setBackground(getResources().getDrawable(R.drawable.bg_round_right_bottom_231815_4));
                                binding.llRecommend.tvNoLike.setTextColor(getResources().getColor(R.color.white));
                                binding.llRecommend.tvHasSkip.setText("跳过");
                                binding.llRecommend.tvHasSkip.setBackgroundResource(R.drawable.bg_round_66231815_28);
                                answerData(bean.getRid(), optionBeanTwo);
                                return;
                            }
                        }
                        animation(bean.getRid(), optionBeanTwo);
                    });
                    binding.llRecommend.tvHasSkip.setOnClickListener(v -> {
                        //双击时间间隔,当两次点击事件在时间间隔内发生,就直接return
                        if (!OnClickUtil.isFastClick(300))
                            return;
                        // Re-answering with skip clears both like and dislike styling and marks
                        // the skip button as skipped before sending the answer.
                        for (int j = 0; j < bean.getOptionList().size(); j++) {
                            if (bean.getOptionList().get(j).isSelected()) {
                                binding.llRecommend.tvLike.setBackground(null);
                                binding.llRecommend.tvLike.setTextColor(getResources().getColor(R.color.color_231815));
                                binding.llRecommend.rlOneMask.setVisibility(View.GONE);
                                binding.llRecommend.tvNoLike.setBackground(null);
                                binding.llRecommend.tvNoLike.setTextColor(getResources().getColor(R.color.color_231815));
                                binding.llRecommend.tvHasSkip.setText("已跳过");
                                binding.llRecommend.tvHasSkip.setBackgroundResource(R.drawable.bg_round_231815_28);
                                answerData(bean.getRid(), optionBeanThree);
                                return;
                            }
                        }
                        animation(bean.getRid(), optionBeanThree);
                    });
                } else {
                    // Bound views are reused across positions, so a card with fewer than three
                    // options must clear all selected styling and listeners left from an earlier
                    // bind.
                    binding.llRecommend.tvLike.setBackground(null);
                    binding.llRecommend.tvLike.setTextColor(getResources().getColor(R.color.color_231815));
                    binding.llRecommend.rlOneMask.setVisibility(View.GONE);
                    binding.llRecommend.tvNoLike.setBackground(null);
                    binding.llRecommend.tvNoLike.setTextColor(getResources().getColor(R.color.color_231815));
                    binding.llRecommend.tvHasSkip.setText("跳过");
                    binding.llRecommend.tvHasSkip.setBackgroundResource(R.drawable.bg_round_66231815_28);
                    binding.llRecommend.llAll.setBackgroundResource(R.drawable.bg_register_recommend_shadow);
                    binding.llRecommend.tvLike.setOnClickListener(null);
                    binding.llRecommend.tvNoLike.setOnClickListener(null);
                    binding.llRecommend.tvHasSkip.setOnClickListener(null);
                }
            }

            @Override
            protected ItemRegisterRecommendYesBinding getViewBinding(ViewGroup parent) {
                return ItemRegisterRecommendYesBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        // llNone is the empty/error view, and tapping it reloads the questions; the dialog shown
        // here is closed in refreshRegisterData.
        mViewBinding.llNone.setOnClickListener(v -> {
            if (!hasGuideData())
                return;
            showLoadDialog();
            getP().getQuestionNext(guideId());
        });
    }

    /**
     * Sends the answer and, if some questions are still hidden, waits 200 ms, slides the top area
     * left by a full screen width and the list down by qb_px_220, and at the end of that animation
     * puts the next question on top of the list.
     */
    final void animation(String rid, QuestionOptionBean bean) {
        // Every question is already on screen, so there is nothing to reveal and only the answer
        // is sent. For example, with 5 questions and 5 shown, no animation runs.
        if (showList.size() >= getHasTwoQuestionList().size()) {
            answerData(rid, bean);
            return;
        }
        answerData(rid, bean);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimatorUtil.layoutLeftAnimation(mViewBinding.llRecommendFather, ScreenUtils.getScreenWidth(context));
                AnimatorUtil.layoutBottomAnimation(mViewBinding.recyclerView, context.getResources().getDimensionPixelOffset(R.dimen.qb_px_220), new AnimatorUtil.OnEndListener() {
                    @Override
                    public void end() {
                        // The size is checked again because the list may have changed during the
                        // delay and the animation, for example through refreshRegisterData.
                        if (showList.size() < getHasTwoQuestionList().size()) {
                            // showList always holds a prefix of the full list, so its size is the
                            // index of the first hidden question. With questions 0 to 2 shown,
                            // question 3 is inserted at index 0 and becomes the top card.
                            showList.add(0, getHasTwoQuestionList().get(showList.size()));
                            adapter.notifyDataSetChanged();
                            // Once the new card is added, the preview shows the picture of the
                            // question after it, or an empty URL when none is left.
                            GlideUtils.loadRoundTopLeftRight(context, 8, showList.size() < getHasTwoQuestionList().size() ? getHasTwoQuestionList().get(showList.size()).getImageUrl() : "", mViewBinding.llRecommend.ivOne);
                        }
                    }
                });
            }
        }, 200);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected FragmentRegisterRecommendYesBinding getViewBinding() {
        return FragmentRegisterRecommendYesBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean canGotoNext() {
        // The shown cards and the threshold 12 are passed to the base class, which decides whether
        // the next button is enabled.
        return getNextData(showList, 12);
    }

    /**
     * Counts the selected options on all shown cards and picks the subtitle from that count. With
     * 20 questions, 12 selections give str_fill_size and 20 give the "enough" message. With
     * exactly 12 questions, 12 selections match the first branch, so that message wins.
     */
    public void getNextDataSize() {
        int selectedCount = 0;
        for (int j = 0; j < showList.size(); j++) {
            QuestionBean questionBean = showList.get(j);
            for (int i = 0; i < questionBean.getOptionList().size(); i++) {
                if (questionBean.getOptionList().get(i).isSelected()) {
                    selectedCount++;
                }
            }
        }
        // The count is of selected options, not of questions. It matches the question count only
        // when the selections add up to one per question.
        if (selectedCount == getHasTwoQuestionList().size()) {
            mViewBinding.llTopText.tvTwoTitle.setText("我觉得我已足够了解你的风格了！");
        } else if (selectedCount >= 12) {
            mViewBinding.llTopText.tvTwoTitle.setText(str_fill_size);
        } else {
            mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean != null ? guideQuestionBean.getSubTitle() : "");
        }
    }

    @Override
    public void refreshRegisterData(QuestionBean bean) {
        // Closes the loading dialog opened by the llNone retry before any early return.
        dissDialog();
        questionBean = bean;
        // A missing response or missing question list leaves the current cards as they are and
        // shows the retry view.
        if (questionBean == null || questionBean.getTogetherQuestionList() == null) {
            mViewBinding.llNone.setVisibility(View.VISIBLE);
            return;
        }
        mViewBinding.llNone.setVisibility(View.GONE);
        getHasTwoQuestionList().clear();
        getHasTwoQuestionList().addAll(questionBean.getTogetherQuestionList());
        int position = 0;
        // Finds the first unanswered question, meaning one with at least three unselected options,
        // and reveals everything up to it. For example, with A and B answered, C open and D after
        // it, position becomes 3, showList becomes [C, B, A], and the preview loads D. A question
        // with fewer than three options never counts as open here.
        for (int j = 0; j < getHasTwoQuestionList().size(); j++) {
            QuestionBean questionBean = getHasTwoQuestionList().get(j);
            int i = 0;
            for (QuestionOptionBean optionBean : questionBean.getOptionList()) {
                if (!optionBean.isSelected()) {
                    i++;
                }
            }
            if (i >= 3) {
                position = j + 1;
                break;
            }
        }
        // position is at least 1 whenever an open question was found, so 0 means all questions are
        // answered and all of them are shown.
        if (position == 0) {
            position = getHasTwoQuestionList().size();
        }
        showList.clear();
        showList.addAll(getHasTwoQuestionList().subList(0, position));
        // Reversing puts the most recent card at index 0, matching the add(0, …) used when
        // animation reveals a card.
        Collections.reverse(showList);
        if (showList.size() < getHasTwoQuestionList().size()){
            // The preview card shows the picture of the first hidden question. It is loaded only
            // while a hidden question remains.
            GlideUtils.loadRoundTopLeftRight(context, 8, showList.size() < getHasTwoQuestionList().size() ? getHasTwoQuestionList().get(showList.size()).getImageUrl() : "", mViewBinding.llRecommend.ivOne);
        }
        // The subtitle and the next-button state are recomputed after the shown list has been
        // rebuilt.
        getNextDataSize();
        if (onChangeButtonListener != null) {
            onChangeButtonListener.onChange(canGotoNext());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPageError(NetError error) {
        // Any load error shows only the retry view. The cards already shown stay.
        mViewBinding.llNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void answerResult(String guideId, QuestionOptionBean optionBean) {
        if (showList != null) {
            for (int i = 0; i < showList.size(); i++) {
                QuestionBean questionBean = showList.get(i);
                if (questionBean.getRid().equals(guideId)) {
                    for (int j = 0; j < questionBean.getOptionList().size(); j++) {
                        QuestionOptionBean bean = questionBean.getOptionList().get(j);
                        if (bean.getRid().equals(optionBean.getRid())) {
                            if (!bean.isSelected()) {
                                bean.setSelected(true);
                            }
                        } else {
                            if (bean.isSelected()) {
                                bean.setSelected(false);
                            }
                        }
                    }
                }
            }
            // The adapter is refreshed, then the subtitle and the next-button state are recomputed
            // from the updated flags.
            adapter.notifyDataSetChanged();
            getNextDataSize();
            if (onChangeButtonListener != null) {
                onChangeButtonListener.onChange(canGotoNext());
            }
        }
    }

    /**
     * Cards on screen, newest first. The field is only changed in place (clear, addAll, add) and
     * is never reassigned, so it stays the same list object that was given to the adapter in
     * initWidget.
     */
    private List<QuestionBean> showList = new ArrayList<>();

    @Override
    public String layoutCode() {
        return "question00241";
    }
}
