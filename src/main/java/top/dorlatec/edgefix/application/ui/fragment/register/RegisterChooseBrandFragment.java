/*
 * Shows one survey question's options as a three-column image grid, where each tap marks or
 * unmarks an option for a multi-choice answer. refreshRegisterData fills the list from
 * getHasOneQuestionList(), which the adapter draws from, and rebuilds the selected-answer list
 * from the options' flags. A tap sends the option through answerManyData. answerResult later flips
 * the matching option's flag and redraws the grid. When data is missing or a load fails, llNone is
 * shown, and tapping it asks the presenter for the question again.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import top.dorlatec.edgefix.application.databinding.FragnentRegisterTitleAndListBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterBrandBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.AnimatorUtil;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

/**
 * 注册问卷-品牌
 */
public class RegisterChooseBrandFragment extends RegisterBaseFragment<FragnentRegisterTitleAndListBinding> {


    public static RegisterChooseBrandFragment getInstance() {
        return new RegisterChooseBrandFragment();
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
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter holds the same list object that refreshRegisterData clears and refills, so
        // that list must be refilled in place, not replaced, for notifyDataSetChanged to show new
        // options.
        adapter = new CommonAdapter<QuestionOptionBean, ItemRegisterBrandBinding>(context, getHasOneQuestionList()) {
            @Override
            protected void convert(ViewHolder holder, QuestionOptionBean bean, ItemRegisterBrandBinding binding, int position) {
                GlideUtils.loadRound(context, bean.getImageUrl(), binding.iv);
                binding.ivSelected.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                // The click never changes the bean's flag itself: it only changes the tick and
                // sends the answer, and answerResult sets the flag. Unselecting hides the tick at
                // once, while selecting shows it when the enlarge animation starts.
                binding.iv.setOnClickListener(v -> {
                    if (bean.isSelected()) {
                        binding.ivSelected.setVisibility(View.GONE);
                        answerManyData(questionId(), bean);
                    } else {
                        AnimatorUtil.layoutBigAnimation(binding.ivSelected, new AnimatorUtil.OnStartListener() {
                            @Override
                            public void start() {
                                binding.ivSelected.setVisibility(View.VISIBLE);
                                answerManyData(questionId(), bean);
                            }
                        }, new AnimatorUtil.OnEndListener() {
                            @Override
                            public void end() {

                            }
                        });
                    }
                });
            }

            protected ItemRegisterBrandBinding getViewBinding(ViewGroup parent) {
                // 创建 ViewBinding 实例
                return ItemRegisterBrandBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }

        };
        mViewBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void initEvent() {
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

    @Override
    public void refreshRegisterData(QuestionBean questionBean) {
        dissDialog();
        this.questionBean = questionBean;
        // A null question or a null option list counts as no data, which leaves the current grid
        // as it was and shows only llNone.
        if (this.questionBean == null || this.questionBean.getOptionList() == null) {
            mViewBinding.llNone.setVisibility(View.VISIBLE);
            return;
        }
        mViewBinding.llNone.setVisibility(View.GONE);
        getHasOneQuestionList().clear();
        getHasOneQuestionList().addAll(this.questionBean.getOptionList());
        adapter.notifyDataSetChanged();
        // The selected-answer list is rebuilt from the loaded flags, so options already marked are
        // carried in, and clearing it first keeps them from being added twice.
        getAnswerSelectList().clear();
        for (QuestionOptionBean bean : getHasOneQuestionList()) {
            if (bean.isSelected()) {
                getAnswerSelectList().add(bean);
            }
        }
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
        // Each option whose rid equals the answered option's rid gets the opposite of
        // option.isSelected(). For example, an option sent while unselected (false) becomes
        // selected (true). A null option changes no flags, but the grid is still redrawn.
        if ((getHasOneQuestionList() != null) && (option != null)) {
            for (QuestionOptionBean bean : getHasOneQuestionList()
            ) {
                if (bean != null && option != null) {
                    if (bean.getRid().equals(option.getRid())) {
                        bean.setSelected(!option.isSelected());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean canGotoNext() {
        // This always returns true, so the button listener is told the page may proceed even with
        // nothing chosen.
        return true;
    }

    @Override
    public String layoutCode() {
        return "question0026";
    }

}
