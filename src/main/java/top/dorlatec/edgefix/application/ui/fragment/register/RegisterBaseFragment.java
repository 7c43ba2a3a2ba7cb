/*
 * Base class for the pages of a multi-page question flow. Each page holds a guide bean and a
 * question bean, and its presenter fetches the data and posts the answers. When a page becomes
 * visible it reports its layout code to the host listener. The page whose code is "question0001"
 * then asks for the last guide, while other pages that already hold both beans only refresh the
 * next-button state. initRequest fetches the question by guide id once a guide is known.
 * Subclasses supply the layout code, the next-button rule, and how question data and page errors
 * are shown, and they may override answerResult to react to answers.
 */
package top.dorlatec.edgefix.application.ui.fragment.register;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.present.register.RegisterProressFP;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.register.GuideQuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionOptionBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.ui.BaseVMFragment;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;

/**
 * V is the subclass's view binding; the presenter type is fixed, and newP creates a fresh one.
 */
public abstract class RegisterBaseFragment<V extends ViewBinding> extends BaseVMFragment<V, RegisterProressFP> {

    /**
     * Assigned by subclasses in initWidget; the base class never reads it.
     */
    public CommonAdapter adapter;
    /**
     * Set through refreshGuideData or lastQuestionBean; guideId and hasGuideData read it.
     */
    public GuideQuestionBean guideQuestionBean;
    /**
     * Set by a subclass's refreshRegisterData; its presence stops initRequest from fetching again.
     */
    public QuestionBean questionBean;
    /**
     * Exposed by getHasOneQuestionList and changed in place, so an adapter built on this list sees
     * every refill after a notify.
     */
    private List<QuestionOptionBean> questionOptionList = new ArrayList<>();
    /**
     * Current multi-choice selection, toggled by answerManyData.
     */
    private List<QuestionOptionBean> answerSelectList = new ArrayList<>();
    private List<QuestionBean> questionList = new ArrayList<>();
    public OnChangeButtonListener onChangeButtonListener;

    @Override
    public RegisterProressFP newP() {
        return new RegisterProressFP();
    }

    /**
     * Host callback: onChange receives whether the next step is allowed, and layoutCode receives
     * the visible page's code.
     */
    public interface OnChangeButtonListener{
        void onChange(boolean state);
        void layoutCode(String layout);
    }



    public void setOnChangeButtonListener(OnChangeButtonListener onChangeButtonListener){
        this.onChangeButtonListener = onChangeButtonListener;
    }

    /**
     * Returns "" rather than null when no guide is held, so callers can pass the id along without
     * a null check.
     */
    public String guideId() {
        if (guideQuestionBean != null) {
            return guideQuestionBean.getQuestionId();
        } else {
            return "";
        }
    }

    public String questionId() {
        if (questionBean != null) {
            return questionBean.getRid();
        } else {
            return "";
        }
    }

    public boolean hasGuideData() {
        return guideQuestionBean != null;
    }

    public boolean hasQuestionData() {
        return questionBean != null;
    }

    /**
     * Does nothing when the page is hidden, because only the visible page may drive the shared
     * next button.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }

        //通知当前页面的布局码
        if (onChangeButtonListener != null) {
            onChangeButtonListener.layoutCode(layoutCode());
        }

        // The first page requests the last guide, but only when it already holds question data;
        // the return skips the button refresh below.
        if (layoutCode().equals("question0001")) {
            //第一页面 请求数据
            if (hasQuestionData()) {
                showLoadDialog();
                getP().getGuideLastOne();
            }
            return;
        }

        // A revisited page that already has its data is not refetched; it only restores the button
        // state from its current answers.
        if (hasQuestionData() && hasGuideData()) {
            //检查页面是否有数据 有数据不再请求
            //重新回滚到这个页面  先设置按钮可点击状态
            if (onChangeButtonListener != null) {
                onChangeButtonListener.onChange(canGotoNext());
            }
        }
    }

    /**
     * Fetches only for the visible page that lacks question data; a non-first page that has no
     * guide yet waits until one is set.
     */
    @Override
    public void initRequest() {
        if (!getUserVisibleHint()) {
            return;
        }
        if (!hasQuestionData()) {
            //请求
            if (hasGuideData()) {
                //通过guideid 请求
                showLoadDialog();
                getP().getQuestionNext(guideId());
            } else {
                //第一个页面的情况
                //无guideid
                if (layoutCode().equals("question0001")) {
                    showLoadDialog();
                    getP().getGuideLastOne();
                }
            }
        }
    }

    public abstract boolean canGotoNext();

    public abstract void refreshRegisterData(QuestionBean questionBean);

    public abstract String layoutCode();

    public abstract void showPageError(NetError netError);

    public List<QuestionOptionBean> getHasOneQuestionList() {
        return questionOptionList;
    }

    public List<QuestionBean> getHasTwoQuestionList() {
        return questionList;
    }

    public List<QuestionOptionBean> getAnswerSelectList() {
        return answerSelectList;
    }


    /**
     * 刷新guide
     *
     * @param guideQuestionBean
     */
    public void refreshGuideData(GuideQuestionBean guideQuestionBean) {
        this.guideQuestionBean = guideQuestionBean;
    }

    /**
     * 判断是否有下一个的数据
     *
     * @return 已选选项数是否达到 count
     */
    public boolean getNextData(List<QuestionBean> list, int count) {
        if (list == null) {
            return false;
        } else {
            int allCount = 0;
            for (int i = 0; i < list.size(); i++) {
                for (QuestionOptionBean bean : list.get(i).getOptionList()) {
                    if (bean.isSelected()) {
                        allCount++;
                    }
                }
            }
            return allCount >= count;
        }

    }

    /**
     * 最后一个问题
     */
    public void lastQuestionBean(GuideQuestionBean nextGuideBean) {
        dissDialog();
        guideQuestionBean = nextGuideBean;
        showLoadDialog();
        getP().getQuestionNext(guideId());
    }

    /**
     * 回答问题
     *
     * @param questionId
     * @param optionBean
     */
    public void answerData(String questionId, QuestionOptionBean optionBean) {
        getP().answerGuide(questionId, optionBean);
    }

    /**
     * 回答问题
     *
     * @param questionId
     * @param optionBeanList
     */
    public void answerData(String questionId, List<QuestionOptionBean> optionBeanList) {
        getP().answerGuide(questionId, optionBeanList);
    }

    /**
     * 回答多选问题
     * @param questionId
     * @param optionBean
     */
    public void answerManyData(String questionId, QuestionOptionBean optionBean) {
        if (!getAnswerSelectList().contains(optionBean)) {
            getAnswerSelectList().add(optionBean);

        } else {
            getAnswerSelectList().remove(optionBean);
        }
        getP().answerGuide(questionId, getAnswerSelectList(), optionBean);
    }

    @Override
    public void showError(String errorMsg) {
        dissDialog();
        ToastUtil.showToast(errorMsg);
    }

    /**
     * 回答成功  单个选项
     */
    public void answerResult(String questionId, QuestionOptionBean optionBean) {

    }


    /**
     * 回答成功  多个选项
     *
     * @param questionId
     * @param optionBeanList
     */
    public void answerResult(String questionId, List<QuestionOptionBean> optionBeanList) {

    }
}
