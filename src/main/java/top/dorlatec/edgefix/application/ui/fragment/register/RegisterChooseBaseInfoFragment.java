/*
 * Shows the options of one question as rows of typed numbers, validates them and posts the
 * answers. Options tagged "height", "weight" and "bust" must fall in fixed ranges. Each row writes
 * its edited text back into its own option bean, so the shared option list holds what the user
 * typed. When the soft keyboard hides, the listener checks those beans and either shows a range
 * toast or posts every option for the current question. answerResult merges the confirmed answers
 * back by rid, refreshes the next button, and sends the first three answers to the presenter when
 * all are present.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.log.XLog;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.databinding.FragnentRegisterTitleAndListBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterBaseInfoBinding;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.keyboard.SoftKeyBoardListener;

public class RegisterChooseBaseInfoFragment extends RegisterBaseFragment<FragnentRegisterTitleAndListBinding> {

    public static RegisterChooseBaseInfoFragment getInstance() {
        return new RegisterChooseBaseInfoFragment();
    }

    TextWatcher watcher;
    private int index = -1;

    @Override
    protected FragnentRegisterTitleAndListBinding getViewBinding() {
        return FragnentRegisterTitleAndListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget(View parentView) {
        // Header texts are filled only when a guide is already set; otherwise the layout's own
        // text remains.
        if (guideQuestionBean != null) {
            mViewBinding.llTopText.tvOneTitle.setText(guideQuestionBean.getTitle());
            mViewBinding.llTopText.tvTwoTitle.setText(guideQuestionBean.getSubTitle());
            mViewBinding.llTopText.tvThreeTitle.setVisibility(View.VISIBLE);
            mViewBinding.llTopText.tvThreeTitle.setText(guideQuestionBean.getPrivacyTip());
        }
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is bound to the base class's shared option list, so refreshRegisterData's
        // clear and addAll followed by notifyDataSetChanged is enough to update the rows.
        adapter = new CommonAdapter<QuestionOptionBean, ItemRegisterBaseInfoBinding>(context, this.getHasOneQuestionList()) {
            @Override
            protected ItemRegisterBaseInfoBinding getViewBinding(ViewGroup parent) {
                return ItemRegisterBaseInfoBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }

            @Override
            protected void convert(ViewHolder holder, QuestionOptionBean bean, ItemRegisterBaseInfoBinding item, int position) {
                // Each bind attaches a new TextWatcher to the row's EditText; keeping holders out
                // of recycling stops a reused row from writing into another option's bean.
                holder.setIsRecyclable(false);

                item.tvTitle.setText(bean.getOptionDesc());
                item.tvTag.setText(bean.getText());
                // The text is set before this bind's watcher is attached, so filling the field
                // does not trigger this watcher.
                item.et.setText(bean.getOptionAnswer());
                item.et.setHint(bean.getOptionTip());
                item.et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed text, e.g. " 170 " becomes "170", which canGotoNext
                        // and the keyboard-hide check then parse.
                        bean.setOptionAnswer(s.toString().trim());
                    }
                });

            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);
        // The listener is registered on the host activity, so hiding the keyboard anywhere on it
        // triggers validation and posting.
        SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);

    }


    /***
     * 键盘显示隐藏的监听
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            //显示
            XLog.e("SoftKeyBoardListener_keyBoardShow", "键盘显示" + " 高度 : " + height);

        }

        @Override
        public void keyBoardHide(int height) {
            XLog.e("SoftKeyBoardListener_keyBoardHide", "键盘隐藏" + " 高度 : " + height);
            List<QuestionOptionBean> beans = new ArrayList<>();

            if (getHasOneQuestionList()!=null) {
                for (QuestionOptionBean optionBean: getHasOneQuestionList()) {

                    if (optionBean.getOptionTag().equals("height")) {
                        //身高 验证
                        if (!TextUtils.isEmpty(optionBean.getOptionAnswer())) {
                            if (Integer.valueOf(optionBean.getOptionAnswer())> 214||
                                    Integer.valueOf(optionBean.getOptionAnswer())<135) {
                                //格式不对  弹窗  不能进行下一步
                                showToastCenter("请填写正确的身高（135~214)cm");
                                if (onChangeButtonListener != null) {
                                    onChangeButtonListener.onChange(canGotoNext());
                                }
                                return;
                            }
                        } else {
                            if (onChangeButtonListener != null) {
                                onChangeButtonListener.onChange(canGotoNext());
                            }
                        }
                    } else if (optionBean.getOptionTag().equals("weight")) {
                        //体重 验证
                        if (!TextUtils.isEmpty(optionBean.getOptionAnswer())) {
                            if (Integer.valueOf(optionBean.getOptionAnswer())> 150||
                                    Integer.valueOf(optionBean.getOptionAnswer())<30) {
                                //格式不对  弹窗  不能进行下一步
                                showToastCenter("请填写正确的体重（30~150)kg");
                                if (onChangeButtonListener != null) {
                                    onChangeButtonListener.onChange(canGotoNext());
                                }
                                return;
                            }
                        } else {
                            if (onChangeButtonListener != null) {
                                onChangeButtonListener.onChange(canGotoNext());
                            }
                        }
                    } else if (optionBean.getOptionTag().equals("bust")) {
                        //胸围 验证
                        if (!TextUtils.isEmpty(optionBean.getOptionAnswer())) {
                            if (Integer.valueOf(optionBean.getOptionAnswer())> 130||
                                    Integer.valueOf(optionBean.getOptionAnswer())<20) {
                                //格式不对  弹窗  不能进行下一步
                                showToastCenter("请填写正确的胸围（20~130)cm");
                                if (onChangeButtonListener != null) {
                                    onChangeButtonListener.onChange(canGotoNext());
                                }
                                return;
                            }
                        } else {
                            if (onChangeButtonListener != null) {
                                onChangeButtonListener.onChange(canGotoNext());
                            }
                        }
                    }

                    // The list collects the list's own option objects, so the posted answers are
                    // the values the rows wrote.
                    QuestionOptionBean optionBean1 = new QuestionOptionBean();
                    optionBean1.setRid(optionBean.getRid());
                    optionBean1.setOptionAnswer(optionBean.getOptionAnswer());
                    beans.add(optionBean);

                }

            }

            // Posts every option under the current question's rid, including any that were left
            // empty.
            answerData(questionBean.getRid(), beans);

        }
    };

    @Override
    public void initEvent() {
        // llNone is the placeholder that refreshRegisterData and showPageError show; tapping it
        // retries the question request when a guide is known.
        mViewBinding.llNone.setOnClickListener(v -> {
            if (hasGuideData()) {
                showLoadDialog();
                getP().getQuestionNext(guideId());
            }
        });
    }

    @Override
    public boolean canGotoNext() {
        try {
            for (QuestionOptionBean optionBean:getHasOneQuestionList()) {
                if (TextUtils.isEmpty(optionBean.getOptionAnswer())) {
                    //有空值
                    return false;
                }



                // Zero is rejected for every option, tagged or not.
                if (Integer.valueOf(optionBean.getOptionAnswer())==0)
                    return false;

                if (optionBean.getOptionTag().equals("height")) {
                    //身高 验证
                    if (Integer.valueOf(optionBean.getOptionAnswer()) > 214 ||
                            Integer.valueOf(optionBean.getOptionAnswer()) < 135) {
                        //格式不对  弹窗  不能进行下一步
                        showToastCenter("请填写正确的身高（135~214)cm");
                        return false;

                    }
                }

                if (optionBean.getOptionTag().equals("weight")) {
                    //体重 验证
                    if (Integer.valueOf(optionBean.getOptionAnswer()) > 150 ||
                            Integer.valueOf(optionBean.getOptionAnswer()) < 30) {
                        //格式不对  弹窗  不能进行下一步
                        showToastCenter("请填写正确的体重（30~150)kg");
                        return false;

                    }
                }

                if (optionBean.getOptionTag().equals("bust")) {
                    //胸围 验证
                    if (Integer.valueOf(optionBean.getOptionAnswer()) > 130 ||
                            Integer.valueOf(optionBean.getOptionAnswer()) < 20) {
                        //格式不对  弹窗  不能进行下一步
                        showToastCenter("请填写正确的胸围（20~130)cm");
                        return false;

                    }
                }

            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }


    }

    /**
     * Dismisses the loading dialog first. With a null bean or null option list it shows the
     * placeholder and leaves the list and button untouched; otherwise it refills the shared list
     * in place and recomputes the button.
     */
    @Override
    public void refreshRegisterData(QuestionBean questionBean) {
        dissDialog();
        this.questionBean = questionBean;

        if (this.questionBean == null || this.questionBean.getOptionList() == null) {
            mViewBinding.llNone.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llNone.setVisibility(View.GONE);
            getHasOneQuestionList().clear();
            getHasOneQuestionList().addAll(this.questionBean.getOptionList());
            adapter.notifyDataSetChanged();
            if (onChangeButtonListener != null) {
                onChangeButtonListener.onChange(canGotoNext());
            }
        }

    }

    @Override
    public void showPageError(NetError netError) {
        mViewBinding.llNone.setVisibility(View.VISIBLE);
    }


    /**
     * Copies each confirmed answer onto the option with the same rid, comparing every pair, then
     * rebinds the rows so the fields show the confirmed values.
     */
    @Override
    public void answerResult(String questionId, List<QuestionOptionBean> optionBeanList) {
        super.answerResult(questionId, optionBeanList);

        if (getHasOneQuestionList()!=null && optionBeanList!=null) {
            for (QuestionOptionBean optionBean:getHasOneQuestionList()){
                for (QuestionOptionBean optionBean1:optionBeanList) {
                    if (optionBean!=null&&optionBean1!=null&&optionBean.getRid().equals(optionBean1.getRid())) {
                        optionBean.setOptionAnswer(optionBean1.getOptionAnswer());
                    }
                }

            }

            adapter.notifyDataSetChanged();
            if (canGotoNext()) {
                String tipStature = "", tipWeight = "", tipBust = "";
                // Takes the answers by position, not by tag: index 0 as stature, 1 as weight and 2
                // as bust, e.g. [170, 60, 85] sends "170", "60", "85".
                for (int i = 0; i < getHasOneQuestionList().size(); i++) {
                    QuestionOptionBean optionBean = getHasOneQuestionList().get(i);
                    if (!TextUtils.isEmpty(optionBean.getOptionAnswer()) && i == 0) {
                        tipStature = optionBean.getOptionAnswer();
                    } else if (!TextUtils.isEmpty(optionBean.getOptionAnswer()) && i == 1) {
                        tipWeight = optionBean.getOptionAnswer();
                    } else if (!TextUtils.isEmpty(optionBean.getOptionAnswer()) && i == 2) {
                        tipBust = optionBean.getOptionAnswer();
                    }
                }


                // The presenter is called only when all three positions hold an answer; with fewer
                // than three options nothing is sent.
                if (!TextUtils.isEmpty(tipStature) && !TextUtils.isEmpty(tipWeight) && !TextUtils.isEmpty(tipBust)) {
                    getP().infoAddBeanBaseInfo(tipStature,tipWeight,tipBust);
                }


                if (onChangeButtonListener != null) {
                    onChangeButtonListener.onChange(canGotoNext());

                }
            }
        }
    }

    @Override
    public String layoutCode() {
        // This code differs from "question0001", so when the page becomes visible
        // setUserVisibleHint takes the button-refresh path rather than requesting the last guide.
        return "question0049";  //问题id
    }
}
