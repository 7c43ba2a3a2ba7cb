/*
 * A registration questionnaire page that lists grouped questions, each with a three-column grid of
 * image options the user can toggle. refreshRegisterData copies a loaded question's
 * together-question list into the shared list and redraws it. Tapping an option flips its visuals
 * at once, rebuilds the answer list from that group's selected options and sends the answer
 * through answerManyData. answerResult then updates the stored selected flags and redraws,
 * bringing the model in line with what was shown. The "none" area appears on empty data or a
 * network error, and tapping it requests the next guided question.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import top.dorlatec.edgefix.application.databinding.FragnentRegisterTitleAndListBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterRecommendNoBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterRecommendNoChildrenBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class RegisterChooseRecommendNoFragment extends RegisterBaseFragment<FragnentRegisterTitleAndListBinding> {

    public static RegisterChooseRecommendNoFragment getInstance(){
        return new RegisterChooseRecommendNoFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public String layoutCode() {
        return "question00233";
    }

    @Override
    protected FragnentRegisterTitleAndListBinding getViewBinding() {
        return FragnentRegisterTitleAndListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget(View root) {
        // Without guide data the two title views keep whatever text the layout gives them.
        if (guideQuestionBean != null) {
            mViewBinding.llTopText.tvOneTitle.setText(guideQuestionBean.getTitle());
            mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean.getSubTitle());
        }
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds the same list instance that refreshRegisterData clears and refills, so
        // notifyDataSetChanged alone is enough to show new data.
        adapter = new CommonAdapter<QuestionBean, ItemRegisterRecommendNoBinding>(context, getHasTwoQuestionList()) {
            @Override
            protected ItemRegisterRecommendNoBinding getViewBinding(ViewGroup parent) {
                return ItemRegisterRecommendNoBinding.inflate(LayoutInflater.from(mContext),parent,false);
            }

            @Override
            protected void convert(ViewHolder holder, QuestionBean data, ItemRegisterRecommendNoBinding binding, int position) {
                binding.tvTitle.setText(data.getOptionTitle());
                // A new grid manager and child adapter are built on every bind, so a recycled row
                // never keeps another question's options.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(RegisterChooseRecommendNoFragment.this.context,3));
                CommonAdapter childAdapter = new CommonAdapter<QuestionOptionBean, ItemRegisterRecommendNoChildrenBinding>(RegisterChooseRecommendNoFragment.this.context, data.getOptionList()) {
                    @Override
                    protected ItemRegisterRecommendNoChildrenBinding getViewBinding(ViewGroup parent) {
                        return ItemRegisterRecommendNoChildrenBinding.inflate(LayoutInflater.from(mContext),parent,false);
                    }

                    @Override
                    protected void convert(ViewHolder holder, QuestionOptionBean option, ItemRegisterRecommendNoChildrenBinding childrenBinding, int position) {
                        GlideUtils.loadRound(RegisterChooseRecommendNoFragment.this.context, option.getImageUrl(), childrenBinding.iv);
                        childrenBinding.llSelect.setVisibility(option.isSelected() ? View.VISIBLE :View.GONE);
                        childrenBinding.tvText.setText(option.getText());
                        // Only the strike-through flag is toggled; the other paint flags are kept,
                        // so a selected option is struck through and an unselected one is not.
                        childrenBinding.tvText.setPaintFlags(option.isSelected() ? (childrenBinding.tvText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG) : (childrenBinding.tvText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
                        // The tap flips the visuals from the current isSelected value, but the
                        // flag itself is not changed here; it changes only when answerResult runs.
                        childrenBinding.iv.setOnClickListener(view -> {
                            childrenBinding.llSelect.setVisibility(option.isSelected() ? View.GONE :View.VISIBLE);
                            childrenBinding.tvText.setPaintFlags(option.isSelected() ? (childrenBinding.tvText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) : (childrenBinding.tvText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));
                            // The answer list is emptied and rebuilt from this question's options
                            // only, using the flags as they stand at tap time. The contains check
                            // keeps out duplicates.
                            getAnswerSelectList().clear();
                            for (QuestionOptionBean bean : data.getOptionList()) {
                                if (bean.isSelected() && !getAnswerSelectList().contains(bean)) {
                                    getAnswerSelectList().add(bean);
                                }
                            }
                            //多选
                            answerManyData(data.getRid(),option);
                        });
                    }
                };
                binding.recyclerView.setAdapter(childAdapter);
            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        // Only acts when guide data exists. The loading dialog it opens is closed by dissDialog
        // when refreshRegisterData runs.
        mViewBinding.llNone.setOnClickListener(view->{
            if (hasGuideData()) {
                showLoadDialog();
                getP().getQuestionNext(guideId());
            }
        });
    }

    @Override
    public void refreshRegisterData(QuestionBean bean) {
        dissDialog();
        questionBean = bean;
        // On a null bean or a null together list the previous rows stay in place, only the "none"
        // area is shown, and the button listener is not called.
        if (questionBean == null || questionBean.getTogetherQuestionList() == null) {
            mViewBinding.llNone.setVisibility(View.VISIBLE);
            return;
        }
        mViewBinding.llNone.setVisibility(View.GONE);
        getHasTwoQuestionList().clear();
        getHasTwoQuestionList().addAll(questionBean.getTogetherQuestionList());
        adapter.notifyDataSetChanged();
        // canGotoNext always returns true, so any successful load reports that the user may
        // continue.
        if (onChangeButtonListener != null) onChangeButtonListener.onChange(canGotoNext());
    }

    @Override
    public void showPageError(NetError error) {
        // An error only reveals the "none" area; rows already loaded stay in the list.
        mViewBinding.llNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void answerResult(String qid, QuestionOptionBean option) {
        if (getHasTwoQuestionList() != null && option != null) {
            for (QuestionBean question: getHasTwoQuestionList()) {
                if (question.getOptionList() != null) {
                    for (QuestionOptionBean bean: question.getOptionList()) {
                        if (bean != null && option != null) {
                            // Every option in every group whose rid matches is set to the opposite
                            // of the answered option's flag. For example, if option rid "7"
                            // arrives selected, each stored option with rid "7" becomes
                            // unselected.
                            if (bean.getRid().equals(option.getRid())) {
                                bean.setSelected(!option.isSelected());
                            }
                        }
                    }
                }
            }
        }
        // Redraws even when no rid matched, so views tapped before the answer are reset to the
        // model's flags.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean canGotoNext() {
        return true;
    }
}
