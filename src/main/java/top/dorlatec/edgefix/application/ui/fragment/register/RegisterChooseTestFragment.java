/*
 * Registration step that shows a list of questions, each drawn as a title over a three-column grid
 * of option images, and records one chosen option per question. Question data arrives through
 * refreshRegisterData, which refills the shared question list in place and redraws it. The llNone
 * area appears when data is absent or the request fails, and tapping it calls getP() again for the
 * next question. A tap on an option, like a call to answerResult, marks that option selected and
 * clears the other options of the same question, matching questions and options by rid. After each
 * data load or answerResult, the selected option ids are saved through UserUtil and the button
 * listener is told whether the user can go on.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.databinding.FragnentRegisterTitleAndListBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterTestBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterTestChildrenBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;
import top.dorlatec.edgefix.common.util.user.UserUtil;

/***
 *注册：选择历史问题选项
 */

public class RegisterChooseTestFragment
        extends RegisterBaseFragment<FragnentRegisterTitleAndListBinding> {

  /**
   * Each call returns a fresh instance with no arguments set.
   */
  public static RegisterChooseTestFragment getInstance() {
    return new RegisterChooseTestFragment();
  }

  @Override protected FragnentRegisterTitleAndListBinding getViewBinding() {
    return FragnentRegisterTitleAndListBinding.inflate(getLayoutInflater());
  }

  /**
   * A tap on llNone retries only when hasGuideData() holds; the loading dialog opened here is
   * closed in refreshRegisterData.
   */
  @Override public void initEvent() {
    mViewBinding.llNone.setOnClickListener(v -> {
      if (hasGuideData()) {
        showLoadDialog();
        getP().getQuestionNext(guideId());
      }
    });
  }

  @Override public void initData(Bundle savedInstanceState) {
  }

  @Override public void initWidget(View rootView) {

    // Without guideQuestionBean, the header keeps its layout defaults and the third title keeps
    // its default visibility.
    if (guideQuestionBean != null) {
      mViewBinding.llTopText.tvOneTitle.setText(guideQuestionBean.getTitle());
      mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean.getSubTitle());
      mViewBinding.llTopText.tvThreeTitle.setVisibility(View.VISIBLE);
      mViewBinding.llTopText.tvThreeTitle.setText(guideQuestionBean.getPrivacyTip());
    }

    mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // The outer adapter is built over the list from getHasTwoQuestionList(), the same list that
    // refreshRegisterData refills in place.
    adapter = new CommonAdapter<QuestionBean, ItemRegisterTestBinding>(context,
            getHasTwoQuestionList()) {
      @Override
      protected void convert(ViewHolder holder, QuestionBean questionBean,
                             ItemRegisterTestBinding childrenBinding, int position) {
        childrenBinding.tvTitle.setText(questionBean.getOptionTitle());
        // Every bind of a row builds a new three-column grid adapter over that question's options.
        childrenBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        CommonAdapter childAdapter =
                new CommonAdapter<QuestionOptionBean, ItemRegisterTestChildrenBinding>(
                        context, questionBean.getOptionList()) {
                  @Override
                  protected void convert(ViewHolder holder, QuestionOptionBean optionBean,
                                         ItemRegisterTestChildrenBinding binding,
                                         int childPosition) {
                    GlideUtils.loadRound(context, optionBean.getImageUrl(), binding.iv);
                    // loadRound still runs for an empty URL, and the view is then hidden, so an
                    // option without an image offers nothing to tap.
                    binding.iv.setVisibility(
                            TextUtils.isEmpty(optionBean.getImageUrl()) ? View.GONE :
                                    View.VISIBLE);
                    // rlBoxSelect is the selection mark, redrawn from the option's flag on each
                    // bind.
                    binding.rlBoxSelect.setVisibility(optionBean.isSelected() ? View.VISIBLE :
                            View.GONE);
                    binding.iv.setOnClickListener(v -> {
                      // Tapping an option that is already selected does nothing, so a choice can
                      // be changed but not cleared.
                      if (optionBean.isSelected()) {
                        return;
                      }
                      // Finds the question by rid, then selects the option whose rid matches and
                      // clears every other one, leaving exactly one selected option in that
                      // question.
                      for (int i = 0; i < getHasTwoQuestionList().size(); i++) {
                        QuestionBean questionBeanChooseTest = getHasTwoQuestionList().get(i);
                        if (questionBeanChooseTest.getRid().equals(questionBean.getRid())) {
                          for (int o = 0;
                               o < questionBeanChooseTest.getOptionList().size(); o++) {
                            QuestionOptionBean optionBeanChooseTest =
                                    questionBeanChooseTest.getOptionList().get(o);
                            if (optionBeanChooseTest.getRid().equals(optionBean.getRid())) {
                                //点击后设置选中状态
                              if (!optionBeanChooseTest.isSelected()) {
                                optionBeanChooseTest.setSelected(true);
                              }
                            } else {
                                //点击的不是当前项目的其它色块就设置未选中状态
                              if (optionBeanChooseTest.isSelected()) {
                                optionBeanChooseTest.setSelected(false);
                              }
                            }
                          }
                        }
                      }
                      // Called unqualified inside the grid adapter, this redraws only this row's
                      // grid, not the outer list, before answerData receives the question rid and
                      // the tapped option.
                      notifyDataSetChanged();
                      answerData(questionBean.getRid(),optionBean);
                    });
                  }

                  @Override protected ItemRegisterTestChildrenBinding getViewBinding(ViewGroup parent) {
                    return ItemRegisterTestChildrenBinding.inflate(LayoutInflater.from(mContext), parent,false);
                  }
                };
        childrenBinding.recyclerView.setAdapter(childAdapter);
      }

      @Override protected ItemRegisterTestBinding getViewBinding(ViewGroup parent) {
        return ItemRegisterTestBinding.inflate(LayoutInflater.from(mContext), parent,false);
      }
    };
    mViewBinding.recyclerView.setAdapter(adapter);
  }

  @Override public boolean canGotoNext() {
    return getNextData(getHasTwoQuestionList(), getHasTwoQuestionList().size());
  }

  @Override public String layoutCode() {
    return "question00239";
  }

  @Override public void refreshRegisterData(QuestionBean questionBean) {
    // The dialog is closed first so that it goes away on both branches.
    dissDialog();
    this.questionBean = questionBean;
    if (this.questionBean != null && this.questionBean.getTogetherQuestionList() != null) {
      mViewBinding.llNone.setVisibility(View.GONE);
      // The list is cleared and refilled rather than replaced, because the adapter holds this same
      // list object.
      getHasTwoQuestionList().clear();
      getHasTwoQuestionList().addAll(this.questionBean.getTogetherQuestionList());
      adapter.notifyDataSetChanged();
      // This runs after the refill, so canGotoNext sees the new questions.
      if (onChangeButtonListener != null) {
        onChangeButtonListener.onChange(canGotoNext());
      }
      // Saves ids for options that arrive already selected.
      UserUtil.SaveData.setQuestionOptionIdS(getSelectList());
    } else {
      // When data is null, llNone is shown, and a tap on it retries the request.
      mViewBinding.llNone.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showPageError(NetError error) {
    mViewBinding.llNone.setVisibility(View.VISIBLE);
  }

  /**
   * Takes the first selected option of each question, in list order; a question with none selected
   * adds nothing. For example, Q1 with option B selected and Q2 with nothing selected gives a list
   * holding only B's rid.
   */
  public List<String> getSelectList() {
    List<String> list = new ArrayList<>();
    for (int i = 0; i < getHasTwoQuestionList().size(); i++) {
      QuestionBean bean = getHasTwoQuestionList().get(i);
      for (int j = 0; j < bean.getOptionList().size(); j++) {
        QuestionOptionBean optionBeanChooseTest = bean.getOptionList().get(j);
        if (optionBeanChooseTest.isSelected()) {
          list.add(optionBeanChooseTest.getRid());
          break;
        }
      }
    }
    return list;
  }

  /**
   * Applies the same one-per-question rule as a tap, then redraws the outer list, saves the
   * selected ids and updates the button, in that order. A rid that matches no question changes no
   * flag, but the ids are still saved and the button is still notified.
   */
  @Override public void answerResult(String rid, QuestionOptionBean questionOptionBean) {
    if (getHasTwoQuestionList() != null) {
      for (int i = 0; i < getHasTwoQuestionList().size(); i++) {
        QuestionBean questionBeanChooseTest = getHasTwoQuestionList().get(i);
        if (questionBeanChooseTest.getRid().equals(rid)) {
          for (int o = 0; o < questionBeanChooseTest.getOptionList().size(); o++) {
            QuestionOptionBean optionBeanChooseTest =
                    questionBeanChooseTest.getOptionList().get(o);
            if (optionBeanChooseTest.getRid().equals(questionOptionBean.getRid())) {
              //设置选中状态
              if (!optionBeanChooseTest.isSelected()) {
                optionBeanChooseTest.setSelected(true);
              }
            } else {
              //其它选项设置未选中状态
              if (optionBeanChooseTest.isSelected()) {
                optionBeanChooseTest.setSelected(false);
              }
            }
          }
        }
      }
      adapter.notifyDataSetChanged();
      UserUtil.SaveData.setQuestionOptionIdS(getSelectList());
      if (onChangeButtonListener != null) {
        onChangeButtonListener.onChange(canGotoNext());
      }
    }
  }

}
