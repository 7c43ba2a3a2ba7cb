/*
 * Shows a vertical list of questions, each a title over one row of tappable option chips, and
 * records one chosen option per question. The outer adapter built in initWidget binds the list
 * shared with the base class (getHasTwoQuestionList), and each row builds its own nested adapter
 * over that question's options. A chip tap updates the selected flags and sends the choice through
 * answerData. answerResult applies the flags again. Once canGotoNext holds, it reads the selected
 * texts of the first two questions as height and weight and passes them to the presenter's
 * infoAddBeanSize.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.FragnentRegisterTitleAndListBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterSizeBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterSizeChildrenBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

public class RegisterChooseSizeFragment extends RegisterBaseFragment<FragnentRegisterTitleAndListBinding> {


    public static RegisterChooseSizeFragment getInstance() {
        return new RegisterChooseSizeFragment();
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
        // Header texts are plain text here and are set only if guideQuestionBean is already
        // present when the widgets are built.
        if (guideQuestionBean != null) {
            mViewBinding.llTopText.tvOneTitle.setText(guideQuestionBean.getTitle());
            mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean.getSubTitle());
        }
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<QuestionBean, ItemRegisterSizeBinding>(context, getHasTwoQuestionList()) {
            @Override
            protected void convert(ViewHolder viewHolder, QuestionBean questionBean, ItemRegisterSizeBinding binding, int position) {

                // Concatenating with an empty string shows a null title as the text "null" instead
                // of throwing.
                binding.tvTitle.setText("" + questionBean.getOptionTitle());

                // One column per option puts all of a question's options in a single row. The
                // option list must be non-null and non-empty, since GridLayoutManager needs a span
                // count of at least 1. A new layout manager and nested adapter are made on every
                // bind.
                GridLayoutManager layoutManager = new GridLayoutManager(context, questionBean.getOptionList().size());
                binding.recyclerView.setLayoutManager(layoutManager);
                // This local adapter shadows the fragment's adapter field.
                CommonAdapter<QuestionOptionBean, ItemRegisterSizeChildrenBinding> adapter = new CommonAdapter<QuestionOptionBean, ItemRegisterSizeChildrenBinding>(context, questionBean.getOptionList()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, QuestionOptionBean optionBean, ItemRegisterSizeChildrenBinding binding1, int position1) {
                        binding1.tvSize.setText(optionBean.getText());
                        // A selected chip gets white text on the theme-coloured rounded
                        // background; an unselected one gets dark text on white.
                        binding1.tvSize.setTextColor(optionBean.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_333333));
                        binding1.tvSize.setBackgroundResource(optionBean.isSelected() ? R.drawable.bg_round_theme_color : R.drawable.bg_round_white);
                        binding1.tvSize.setOnClickListener(v -> {
                            // Tapping the chip that is already chosen does nothing, so no repeat
                            // answer is sent.
                            if (optionBean.isSelected()) return;
                            // Same marking as answerResult: in the question matching this row's
                            // rid, the tapped option is selected and every other option is
                            // cleared. The chips therefore restyle before answerData is sent.
                            for (int i = 0; i < getHasTwoQuestionList().size(); i++) {
                                QuestionBean questionBean_c = getHasTwoQuestionList().get(i);
                                if (questionBean_c.getRid().equals(questionBean.getRid())) {
                                    for (int j = 0; j < questionBean_c.getOptionList().size(); j++) {
                                        QuestionOptionBean questionOptionBean = questionBean_c.getOptionList().get(j);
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
                            // This unqualified call resolves to the nested adapter, so only this
                            // row's chips are redrawn.
                            notifyDataSetChanged();
                            answerData(questionBean.getRid(), optionBean);
                        });
                    }

                    @Override
                    protected ItemRegisterSizeChildrenBinding getViewBinding(ViewGroup parent) {
                        return ItemRegisterSizeChildrenBinding.inflate(LayoutInflater.from(mContext), parent, false);
                    }
                };
                binding.recyclerView.setAdapter(adapter);

            }

            @Override
            protected ItemRegisterSizeBinding getViewBinding(ViewGroup parent) {
                return ItemRegisterSizeBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        mViewBinding.llNone.setOnClickListener(v -> {
            // The tap is ignored unless hasGuideData is true, since guideId() is what
            // getQuestionNext is given.
            if (!hasGuideData()) return;
            showLoadDialog();
            getP().getQuestionNext(guideId());
        });
    }


    @Override
    public boolean canGotoNext() {
        // Delegates to the base class's getNextData with the shared list and its size. The result
        // drives the next-step listener and gates the size upload in answerResult.
        return getNextData(getHasTwoQuestionList(), getHasTwoQuestionList().size());
    }

    @Override
    public void refreshRegisterData(QuestionBean questionBean) {
        dissDialog();
        this.questionBean = questionBean;
        // A null bean or null together-question list shows the llNone placeholder. Otherwise the
        // shared list is refilled in place and the rows are redrawn.
        if (this.questionBean != null && this.questionBean.getTogetherQuestionList() != null) {
            mViewBinding.llNone.setVisibility(View.GONE);
            getHasTwoQuestionList().clear();
            getHasTwoQuestionList().addAll(this.questionBean.getTogetherQuestionList());
            adapter.notifyDataSetChanged();
            if (onChangeButtonListener != null)
                onChangeButtonListener.onChange(canGotoNext());
        } else {
            mViewBinding.llNone.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showPageError(NetError error) {
        mViewBinding.llNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void answerResult(String questionId, QuestionOptionBean optionBean) {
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

            // Height and weight are collected only once canGotoNext holds. Row 0's selected text
            // is the height and row 1's the weight, and later rows are ignored. If several options
            // in a row are selected, the last one wins. Example: row 0 with "175" selected and row
            // 1 with "60" selected gives infoAddBeanSize("175", "60"). An empty value on either
            // side skips the call.
            if (canGotoNext()) {
                String height = "";
                String weight = "";
                for (int i = 0; i < getHasTwoQuestionList().size(); i++) {
                    QuestionBean questionBean = getHasTwoQuestionList().get(i);
                    for (int j = 0; j < questionBean.getOptionList().size(); j++) {
                        QuestionOptionBean questionOptionBean = questionBean.getOptionList().get(j);
                        if (questionOptionBean.isSelected() && i == 0) {

                            height = questionOptionBean.getText();
                        } else if (questionOptionBean.isSelected() && i == 1) {
                            weight = questionOptionBean.getText();
                        }
                    }
                }
                if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight)) {
                    getP().infoAddBeanSize(height, weight);
                }
            }
            // The button state is reported after the flags change, whether or not the size was
            // sent.
            if (onChangeButtonListener != null)
                onChangeButtonListener.onChange(canGotoNext());
        }
    }


    @Override
    public String layoutCode() {
        // This page identifier is a literal string rather than a constant.
        return "question00237";
    }

}
