/*
 * Shows a list of sub-questions, each row with a title, an image and three option buttons, where
 * one option per row may be chosen. refreshRegisterData copies the question's grouped
 * sub-questions into the list from getHasTwoQuestionList(), which the adapter draws from. A tap
 * restyles the row's buttons as the enlarge animation starts and sends the choice through
 * answerData with that row's rid. answerResult then sets the stored flags so only the answered
 * option in that row is selected, and redraws the list. The binding colors each button from those
 * flags.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.FragnentRegisterTitleAndListBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterColorBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.AnimatorUtil;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

/**
 * 注册问卷-颜色
 */
public class RegisterChooseColorFragment extends RegisterBaseFragment<FragnentRegisterTitleAndListBinding> {

    /**
     * This is set back to true when an answer result or an error message arrives.
     */
    private boolean isOnClick = true;

    public static RegisterChooseColorFragment getInstance() {
        return new RegisterChooseColorFragment();
    }

    @Override
    protected FragnentRegisterTitleAndListBinding getViewBinding() {
        return FragnentRegisterTitleAndListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget(View root) {
        if (guideQuestionBean != null) {
            mViewBinding.llTopText.tvOneTitle.setText(guideQuestionBean.getTitle());
            mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean.getSubTitle());
        }
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each list item is a whole sub-question rather than a single option, and the adapter
        // holds the same list object that refreshRegisterData refills in place.
        adapter = new CommonAdapter<QuestionBean, ItemRegisterColorBinding>(context, getHasTwoQuestionList()) {
            @Override
            protected void convert(ViewHolder holder, QuestionBean questionBean, ItemRegisterColorBinding binding, int i) {
                binding.tvTitle.setText(questionBean.getOptionTitle());
                GlideUtils.loadRoundNone(context, questionBean.getImageUrl(), binding.iv);
                List<QuestionOptionBean> options = questionBean.getOptionList();
                // Rows with fewer than three options get only their title and image; their
                // buttons are reset to unselected and unwired. This also keeps the get(0), get(1)
                // and get(2) calls below in range.
                if (options == null || options.size() < 3) {
                    binding.tvOne.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvOne.setTextColor(getResources().getColor(R.color.color_333333));
                    binding.tvTwo.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvTwo.setTextColor(getResources().getColor(R.color.color_333333));
                    binding.tvThree.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvThree.setTextColor(getResources().getColor(R.color.color_333333));
                    binding.tvOne.setOnClickListener(null);
                    binding.tvTwo.setOnClickListener(null);
                    binding.tvThree.setOnClickListener(null);
                    return;
                }
                // A selected option is drawn as a black_size background with white text, and an
                // unselected one as white with color_333333 text. The click handlers and the
                // short-row branch use the same pair of styles.
                QuestionOptionBean optionOne = options.get(0);
                binding.tvOne.setBackgroundColor(optionOne.isSelected() ? getResources().getColor(R.color.black_size) : getResources().getColor(R.color.white));
                binding.tvOne.setTextColor(optionOne.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_333333));
                QuestionOptionBean optionTwo = options.get(1);
                binding.tvTwo.setBackgroundColor(optionTwo.isSelected() ? getResources().getColor(R.color.black_size) : getResources().getColor(R.color.white));
                binding.tvTwo.setTextColor(optionTwo.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_333333));
                QuestionOptionBean optionThree = options.get(2);
                binding.tvThree.setBackgroundColor(optionThree.isSelected() ? getResources().getColor(R.color.black_size) : getResources().getColor(R.color.white));
                binding.tvThree.setTextColor(optionThree.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_333333));

                // A tap goes ahead only when OnClickUtil.isFastClick(300) returns true. Otherwise
                // it is dropped, with no restyle and no answer sent.
                binding.tvOne.setOnClickListener(v -> {
                    if (!OnClickUtil.isFastClick(300)) {
                        return;
                    }
                    // The restyle runs in the animation's start callback and marks this button
                    // selected and the other two unselected before the stored flags change.
                    // answerData is sent from the same callback. Once answerResult updates the
                    // flags, the next rebind draws from them instead.
                    AnimatorUtil.layoutBigAnimation(binding.tvOne, new AnimatorUtil.OnStartListener() {
                        @Override
                        public void start() {
                            binding.tvOne.setBackgroundColor(getResources().getColor(R.color.black_size));
                            binding.tvOne.setTextColor(getResources().getColor(R.color.white));

                            binding.tvTwo.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_333333));
                            binding.tvThree.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.tvThree.setTextColor(getResources().getColor(R.color.color_333333));
                            answerData(questionBean.getRid(), optionOne);
                        }
                    }, new AnimatorUtil.OnEndListener() {
                        @Override
                        public void end() {
                        }
                    });
                });
                // This works like the first button, but restyles for and sends the second option.
                binding.tvTwo.setOnClickListener(v -> {
                    if (!OnClickUtil.isFastClick(300)) {
                        return;
                    }
                    AnimatorUtil.layoutBigAnimation(binding.tvTwo, new AnimatorUtil.OnStartListener() {
                        @Override
                        public void start() {
                            binding.tvTwo.setBackgroundColor(getResources().getColor(R.color.black_size));
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.white));

                            binding.tvOne.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.tvOne.setTextColor(getResources().getColor(R.color.color_333333));
                            binding.tvThree.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.tvThree.setTextColor(getResources().getColor(R.color.color_333333));
                            answerData(questionBean.getRid(), optionTwo);
                        }
                    }, new AnimatorUtil.OnEndListener() {
                        @Override
                        public void end() {
                        }
                    });
                });
                // This works like the first button, but restyles for and sends the third option.
                binding.tvThree.setOnClickListener(v -> {
                    if (!OnClickUtil.isFastClick(300)) {
                        return;
                    }
                    AnimatorUtil.layoutBigAnimation(binding.tvThree, new AnimatorUtil.OnStartListener() {
                        @Override
                        public void start() {
                            binding.tvThree.setBackgroundColor(getResources().getColor(R.color.black_size));
                            binding.tvThree.setTextColor(getResources().getColor(R.color.white));

                            binding.tvOne.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.tvOne.setTextColor(getResources().getColor(R.color.color_333333));
                            binding.tvTwo.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_333333));
                            answerData(questionBean.getRid(), optionThree);
                        }
                    }, new AnimatorUtil.OnEndListener() {
                        @Override
                        public void end() {
                        }
                    });
                });

            }

            protected ItemRegisterColorBinding getViewBinding(ViewGroup parent) {
                // 创建 ViewBinding 实例
                return ItemRegisterColorBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void initEvent() {
        // Tapping the empty-state area reloads the question only when hasGuideData() is true. When
        // the result arrives, refreshRegisterData calls dissDialog first.
        mViewBinding.llNone.setOnClickListener(v->{
            if (hasGuideData()) {
                showLoadDialog();
                getP().getQuestionNext(guideId());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * This keeps the base error handling and adds the isOnClick reset.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        isOnClick = true;
    }

    @Override
    public void refreshRegisterData(QuestionBean questionBean) {
        dissDialog();
        this.questionBean = questionBean;
        // A null question or a null grouped list shows llNone and leaves the old rows in place.
        // Rows whose own option lists are null or short are handled later, in convert.
        if (this.questionBean == null || this.questionBean.getTogetherQuestionList() == null) {
            mViewBinding.llNone.setVisibility(View.VISIBLE);
            return;
        }
        mViewBinding.llNone.setVisibility(View.GONE);
        getHasTwoQuestionList().clear();
        getHasTwoQuestionList().addAll(this.questionBean.getTogetherQuestionList());
        // No selected-answer list is rebuilt here. The per-row flags inside the loaded
        // sub-questions are all that convert reads.
        adapter.notifyDataSetChanged();

        if (onChangeButtonListener != null) {
            onChangeButtonListener.onChange(canGotoNext());
        }
    }

    @Override
    public void showPageError(NetError error) {
        mViewBinding.llNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void answerResult(String questionId, QuestionOptionBean option) {
        isOnClick = true;
        if ((getHasTwoQuestionList() != null)){
            for (int i = 0; i < getHasTwoQuestionList().size(); i++) {
                // This local questionBean shadows the fragment's field, so it refers only to the
                // current row.
                QuestionBean questionBean = getHasTwoQuestionList().get(i);
                // Only the row whose rid equals questionId is changed: within it, the option with
                // the answered rid is set selected and every other option is cleared. For example,
                // with options A, B and C and B selected, a result for C leaves C selected and A
                // and B cleared.
                if (questionBean.getRid().equals(questionId)){
                    // This loop reads the row's option list and option.getRid() without null
                    // checks, so a matching row is expected to have options and the answered
                    // option must not be null.
                    for (int j = 0; j < questionBean.getOptionList().size(); j++) {
                        QuestionOptionBean questoinOption = questionBean.getOptionList().get(j);
                        if (questoinOption.getRid().equals(option.getRid())) {
                            if (!questoinOption.isSelected()){
                                questoinOption.setSelected(true);
                            }
                        } else {
                            if (questoinOption.isSelected()) {
                                questoinOption.setSelected(false);
                            }
                        }
                    }
                }
            }
            // The list is redrawn even when no row's rid matched questionId.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean canGotoNext() {
        // This always returns true, so the page is reported as ready whatever is chosen.
        return true;
    }

    @Override
    public String layoutCode() {
        return "question00229";
    }

}
