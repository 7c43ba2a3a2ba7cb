/*
 * Shows a two-column grid of paired questions and records which of the two answers the user picks
 * for each one. Each question has an image, a like button and a no-like button. initWidget builds
 * the adapter over the list shared with the base class (getHasTwoQuestionList).
 * refreshRegisterData later refills that list and calls the adapter, so initWidget must run first.
 * A tap restyles the buttons at once and sends the choice through answerData, while answerResult
 * writes the selected flags back so later redraws match.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.FragnentRegisterTitleAndListBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterResultBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.AnimatorUtil;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class RegisterChooseResultFragment extends RegisterBaseFragment<FragnentRegisterTitleAndListBinding> {
    public static final String LAYOUT_CODE = "question0001";

    public static RegisterChooseResultFragment getInstance(){
        return new RegisterChooseResultFragment();
    }

    @Override
    protected FragnentRegisterTitleAndListBinding getViewBinding() {
        return FragnentRegisterTitleAndListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget(View root) {
        // Two questions per row; each grid cell binds one question with its image and both answer
        // buttons.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommonAdapter<QuestionBean, ItemRegisterResultBinding>(context, getHasTwoQuestionList()) {
            @Override
            protected void convert(ViewHolder viewHolder, QuestionBean item, ItemRegisterResultBinding binding, int position) {
                GlideUtils.loadRound(context, item.getImageUrl(), binding.iv);

                // Index 0 is the like answer and index 1 the no-like answer, so fewer than two
                // options leaves nothing to bind and later options are ignored.
                if (item.getOptionList() != null && item.getOptionList().size() >= 2) {
                    QuestionOptionBean questionOptionBeanLike = item.getOptionList().get(0);
                    if (questionOptionBeanLike != null) {
                        // Styling comes from the model on every bind: a selected option gets white
                        // text on the dark rounded background, otherwise dark text and no
                        // background.
                        binding.tvLike.setTextColor(questionOptionBeanLike.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_231815));
                        binding.tvLike.setBackground(questionOptionBeanLike.isSelected() ? getResources().getDrawable(R.drawable.bg_round_left_bottom_231815_4) : null);
                    }
                    QuestionOptionBean questionOptionBeanNoLike = item.getOptionList().get(1);
                    if (questionOptionBeanNoLike != null) {
                        binding.tvNoLike.setTextColor(questionOptionBeanNoLike.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_231815));
                        binding.tvNoLike.setBackground(questionOptionBeanNoLike.isSelected() ? getResources().getDrawable(R.drawable.bg_round_right_bottom_231815_4) : null);
                    }
                    // The listeners capture this item's beans and are set again on each bind, so a
                    // recycled view answers only for the item it now shows.
                    binding.tvLike.setOnClickListener(v -> {
                        // The tap goes on only when OnClickUtil.isFastClick(300) returns true.
                        if (!OnClickUtil.isFastClick(300))return;
                        // The highlight is applied in the first callback given to
                        // layoutBigAnimation; the second does nothing. An option that is already
                        // selected still restyles but sends no answer.
                        AnimatorUtil.layoutBigAnimation(binding.tvLike, () -> {
                            binding.tvLike.setTextColor(getResources().getColor(R.color.white));
                            binding.tvLike.setBackground(getResources().getDrawable(R.drawable.bg_round_left_bottom_231815_4));
                            binding.tvNoLike.setTextColor(getResources().getColor(R.color.color_231815));
                            binding.tvNoLike.setBackground(null);
                            if (questionOptionBeanLike.isSelected()) return;
                            answerData(item.getRid(), questionOptionBeanLike);

                        }, () -> {

                        });
                    });
                    binding.tvNoLike.setOnClickListener(v -> {
                        if (!OnClickUtil.isFastClick(300))return;
                        // Unlike the like button, this restyles at once without animation, then
                        // sends the answer unless the option is already selected.
                        binding.tvLike.setTextColor(getResources().getColor(R.color.color_231815));
                        binding.tvLike.setBackground(null);
                        binding.tvNoLike.setTextColor(getResources().getColor(R.color.white));
                        binding.tvNoLike.setBackground(getResources().getDrawable(R.drawable.bg_round_right_bottom_231815_4));
                        if (questionOptionBeanNoLike.isSelected()) return;
                        answerData(item.getRid(), questionOptionBeanNoLike);

                    });
                } else {
                    // Colours and listeners are cleared because a recycled view may still carry
                    // those of an earlier item.
                    binding.tvLike.setTextColor(getResources().getColor(R.color.color_231815));
                    binding.tvLike.setBackground(null);
                    binding.tvNoLike.setTextColor(getResources().getColor(R.color.color_231815));
                    binding.tvNoLike.setBackground(null);
                    binding.tvLike.setOnClickListener(null);
                    binding.tvNoLike.setOnClickListener(null);
                }
            }

            @Override
            protected ItemRegisterResultBinding getViewBinding(ViewGroup parent) {
                return ItemRegisterResultBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        // llNone is the placeholder shown for missing data or errors; the loading dialog opened
        // here is closed by dissDialog in refreshRegisterData.
        mViewBinding.llNone.setOnClickListener(v -> {
            showLoadDialog();
            getP().getGuideLastOne();
        });
    }

    @Override
    public String layoutCode() {
        return LAYOUT_CODE;
    }

    @Override
    public boolean canGotoNext() {

        return true;
    }

    @Override
    public void refreshRegisterData(QuestionBean questionBean) {
        // Runs first so the dialog closes on both the data branch and the placeholder branch.
        dissDialog();
        this.questionBean = questionBean;
        if (this.questionBean != null && this.questionBean.getTogetherQuestionList() != null) {
            mViewBinding.llNone.setVisibility(View.GONE);
            // The list the adapter was built with is refilled in place, then the whole grid is
            // redrawn.
            getHasTwoQuestionList().clear();
            getHasTwoQuestionList().addAll(this.questionBean.getTogetherQuestionList());
            adapter.notifyDataSetChanged();
            if (guideQuestionBean != null) {
                // The title is set to 16sp, then spanner enlarges the body-shape word inside it.
                // Example: title "Your shape is pear" with body shape "pear" gives start 14 and
                // length 4, so characters 14 to 18 are drawn at 24dp. A body shape missing from
                // the title makes indexOf return -1, setSpan throws, the catch swallows it and the
                // title text is left unchanged. A null body shape is caught the same way.
                mViewBinding.llTopText.tvOneTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                try {
                    spanner(guideQuestionBean.getTitle(), guideQuestionBean.getBodyShape().length(), guideQuestionBean.getTitle().indexOf(guideQuestionBean.getBodyShape()), mViewBinding.llTopText.tvOneTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean.getSubTitle());
            }

            if (onChangeButtonListener!=null) onChangeButtonListener.onChange(canGotoNext());
        } else {
            mViewBinding.llNone.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showPageError(NetError error) {
        mViewBinding.llNone.setVisibility(View.VISIBLE);
    }

    /**
     * Sets size 24 in dip units (second AbsoluteSizeSpan argument true) on the sl characters
     * starting at st. st must be at least 0 and st + sl at most the content length, or setSpan
     * throws.
     */
    public void spanner(String content, int sl, int st, TextView tv) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), st, sl + st, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    @Override
    public void answerResult(String questionId, QuestionOptionBean optionBean) {
        // In the question whose rid equals questionId, the option whose rid matches optionBean is
        // marked selected and every other option is cleared. The full notify then rebinds every
        // cell from these flags.
        if (getHasTwoQuestionList() != null) {
            for (int i = 0; i < getHasTwoQuestionList().size(); i++) {
                QuestionBean questionBean = getHasTwoQuestionList().get(i);
                if (questionBean.getRid().equals(questionId)) {
                    for (int j = 0; j < questionBean.getOptionList().size(); j++) {
                        QuestionOptionBean questionOptionBean = questionBean.getOptionList().get(j);
                        if (questionOptionBean.getRid().equals(optionBean.getRid())) {
                            if (!questionOptionBean.isSelected()) {
                                questionOptionBean.setSelected(true);
                            }
                        } else {
                            if (questionOptionBean.isSelected()) {
                                questionOptionBean.setSelected(false);
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
