/*
 * Post-registration guide questionnaire shown as ViewPager pages. initData creates one instance
 * per page type. initRequest shows loading and asks the presenter for the guide, and setGuldeData
 * passes the reply to initFragment. initFragment orders the pages by the server's questions,
 * appends the result page and picks the starting page. Next steps forward and, on the last page,
 * asks the presenter to finish the guide; Skip does so from any page. Back steps backward and
 * offers logout on the first page. Each page reports through OnChangeButtonListener, which enables
 * Next and sets its label.
 */
package top.dorlatec.edgefix.application.ui.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ActivityRegisterProgressBinding;
import top.dorlatec.edgefix.application.present.register.RegisterProgressP;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterBaseFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseBaseInfoFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseBrandFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseColorFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseRecommendNoFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseRecommendYesFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseResultFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseSizeFragment;
import top.dorlatec.edgefix.application.ui.fragment.register.RegisterChooseTestFragment;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.register.GuideBean;
import top.dorlatec.edgefix.common.protocol.register.GuideQuestionBean;
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter;
import top.dorlatec.edgefix.common.ui.BaseVMActivity;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class RegisterProgressActivity extends BaseVMActivity<ActivityRegisterProgressBinding, RegisterProgressP>
        implements RegisterBaseFragment.OnChangeButtonListener {
    private static final String CHOOSE_BRAND = "question0026";
    private static final String CHOOSE_COLOR = "question00229";
    private static final String CHOOSE_RESULT = "question00229";
    private static final String CHOOSE_NO_RECOMMEND = "question00233";
    private static final String CHOOSE_YES_RECOMMEND = "question00241";
    private static final String CHOOSE_BASE_INFO = "question0049";
    private static final String CHOOSE_SIZE = "question00237";
    private static final String CHOOSE_TEXT = "question00239";


    private RegisterChooseBrandFragment mRegisterChooseBrandFragment;
    private RegisterChooseColorFragment mRegisterChooseColorFragment;
    private RegisterChooseResultFragment mRegisterChooseResultFragment;
    private RegisterChooseRecommendNoFragment mRegisterChooseRecommendNoFragment;
    private RegisterChooseRecommendYesFragment mRegisterChooseRecommendYesFragment;
    private RegisterChooseBaseInfoFragment mRegisterChooseBaseInfoFragment;
    private RegisterChooseSizeFragment mRegisterChooseSizeFragment;
    private RegisterChooseTestFragment mRegisterChooseTestFragment;
    /**
     * Starting page index, computed in initFragment from the server's current-question index.
     */
    private int count;
    /**
     * Candidate question pages, matched to questions by layoutCode. The result fragment is kept
     * out because initFragment always appends it last.
     */
    private List<RegisterBaseFragment> fragments = new ArrayList<>();
    /**
     * Pages actually shown, in display order. It stays empty until the first successful
     * initFragment, and once it is non-empty later replies cannot rebuild the pager.
     */
    private List<Fragment> viewpagerFragments = new ArrayList<>();
    /**
     * The server's question list, copied fresh from each reply that initFragment accepts.
     */
    private List<GuideQuestionBean> guideQuestionBeanList = new ArrayList<>();

    /**
     * initFragment depends on these instances and on the candidate list being filled here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mRegisterChooseBrandFragment = RegisterChooseBrandFragment.getInstance();
        mRegisterChooseColorFragment = RegisterChooseColorFragment.getInstance();
        mRegisterChooseRecommendNoFragment = RegisterChooseRecommendNoFragment.getInstance();
        mRegisterChooseRecommendYesFragment = RegisterChooseRecommendYesFragment.getInstance();
        mRegisterChooseBaseInfoFragment = RegisterChooseBaseInfoFragment.getInstance();
        mRegisterChooseSizeFragment = RegisterChooseSizeFragment.getInstance();
        mRegisterChooseTestFragment = RegisterChooseTestFragment.getInstance();
        mRegisterChooseResultFragment = RegisterChooseResultFragment.getInstance();
        fragments.add(mRegisterChooseBrandFragment);
        fragments.add(mRegisterChooseColorFragment);
        fragments.add(mRegisterChooseRecommendNoFragment);
        fragments.add(mRegisterChooseRecommendYesFragment);
        fragments.add(mRegisterChooseBaseInfoFragment);
        fragments.add(mRegisterChooseSizeFragment);
        fragments.add(mRegisterChooseTestFragment);

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterProgressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityRegisterProgressBinding getViewBinding() {
        return ActivityRegisterProgressBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs only for a non-null reply when no pages exist yet. A candidate whose code matches no
     * question is not shown, and a question whose code matches no candidate gets no page.
     */
    public void initFragment(GuideBean guideBean) {
        if (guideBean != null && viewpagerFragments.size() <= 0) {
            guideQuestionBeanList.clear();
            guideQuestionBeanList.addAll(guideBean.getQuestions());
            // pick the page matching each question code, in question order
            for (GuideQuestionBean guideQuestion : guideQuestionBeanList) {
                for (RegisterBaseFragment baseFragment : fragments) {
                    if (baseFragment.layoutCode().equals(guideQuestion.getQuestionCode())) {
                        baseFragment.refreshGuideData(guideQuestion);
                        baseFragment.setOnChangeButtonListener(this);
                        viewpagerFragments.add(baseFragment);
                    }
                }
            }
            // The result page is always added last, but it is given data only when the reply has a
            // last question.
            if (guideBean.getLastQuestion() != null) {
                mRegisterChooseResultFragment.refreshGuideData(guideBean.getLastQuestion());
            }
            mRegisterChooseResultFragment.setOnChangeButtonListener(this);
            viewpagerFragments.add(mRegisterChooseResultFragment);
            // With a last question, a non-negative index is passed to the pager unchanged and a
            // negative one opens the final result page. Without one, the index is clamped to the
            // page range: with 6 pages, index 9 gives 5, -1 gives 0 and 3 stays 3.
            if (guideBean.getLastQuestion() != null) {
                if (guideBean.getCurrentAnsweringQuestionIndex() >= 0){
                    count = guideBean.getCurrentAnsweringQuestionIndex();
                }else {
                    count = viewpagerFragments.size() - 1;
                }

            } else {
                if (guideBean.getCurrentAnsweringQuestionIndex()<=0){
                    count = 0;
                }else if (guideBean.getCurrentAnsweringQuestionIndex()>viewpagerFragments.size()-1){
                    count = viewpagerFragments.size() - 1;
                }else {
                    count = guideBean.getCurrentAnsweringQuestionIndex() ;
                }
            }
            BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), viewpagerFragments, true);
            mViewBinding.viewPagers.setAdapter(adapter);
            mViewBinding.viewPagers.setCurrentItem(count);
            // A limit of size minus one keeps every page's fragment created while the user moves
            // through the pager.
            mViewBinding.viewPagers.setOffscreenPageLimit(viewpagerFragments.size() - 1);
        }
    }


    @Override
    public void initEvent() {

    }

    @Override
    public void initWidget() {
        mViewBinding.ivLeft.setOnClickListener(view -> {
            onBackPressed();
        });
        // Advances until the last index. For example, with 6 pages, Next on page 5 requests guide
        // completion instead of moving.
        mViewBinding.tvNext.setOnClickListener(view -> {
            if (mViewBinding.viewPagers.getCurrentItem() < viewpagerFragments.size() - 1) {
                mViewBinding.viewPagers.setCurrentItem(mViewBinding.viewPagers.getCurrentItem() + 1);
            } else {
                showLoadDialog();
                getP().getGuideFinish();
            }

        });
        // Finishes the guide from any page and skips the remaining questions.
        mViewBinding.tvSkip.setOnClickListener(view -> {
            showLoadDialog();
            getP().getGuideFinish();
        });
    }

    /**
     * Steps one page back. Only on page 0 does it offer logout, so the back key never closes this
     * screen directly.
     */
    @Override
    public void onBackPressed() {
        if (mViewBinding.viewPagers.getCurrentItem() == 0) {
            showOutDialog();
        } else {
            mViewBinding.viewPagers.setCurrentItem(mViewBinding.viewPagers.getCurrentItem() - 1);
        }

    }

    @Override
    public RegisterProgressP newP() {
        return new RegisterProgressP();
    }

    /**
     * The loading dialog shown here is closed by setGuldeData on success or by showError on
     * failure.
     */
    @Override
    public void initRequest() {
        showLoadDialog();
        getP().getGuideList();
    }

    /**
     * Closes the loading dialog before building the pages, even when the reply is null and nothing
     * gets built.
     */
    public void setGuldeData(GuideBean guideBean) {
        dissDialog();
        initFragment(guideBean);
    }


    /**
     * The first report from any page makes both buttons visible. After that, false greys out and
     * disables Next, and true restores the theme background.
     */
    @Override
    public void onChange(boolean isClickable) {
        mViewBinding.tvNext.setVisibility(View.VISIBLE);
        mViewBinding.tvSkip.setVisibility(View.VISIBLE);
        mViewBinding.tvNext.setBackgroundResource(isClickable ? R.drawable.btn_theme_select : R.drawable.bg_round_cccccc_20);
        mViewBinding.tvNext.setEnabled(isClickable);
    }

    /**
     * One specific code switches the Next label to the finishing text; any other code gets the
     * next-step text.
     */
    @Override
    public void layoutCode(String code) {
        if (code.equals("question0001")) {
            mViewBinding.tvNext.setText("完成");
        } else {
            mViewBinding.tvNext.setText("下一步");
        }
    }

    /**
     * Confirm shows the loading dialog before requesting logout; getLoginout or showError closes
     * it. A tap outside dismisses the dialog.
     */
    private void showOutDialog() {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                viewHolder.setText(R.id.tv_content, "已经没法再后退了，是否要退出登录？");
                viewHolder.setText(R.id.tv_cancel, R.string.common_btn_negative);
                viewHolder.setText(R.id.tv_submit, R.string.common_btn_positive);
                viewHolder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.color_main_theme));
                viewHolder.setOnClickListener(R.id.tv_submit, view -> {
                    showLoadDialog();
                    getP().getLoginout();
                    baseNiceDialog.dismiss();
                });
                viewHolder.setOnClickListener(R.id.tv_cancel, view -> {
                    baseNiceDialog.dismiss();
                });
            }
        })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(40)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Closes the loading dialog and finishes the activity. Completion reached from Next or Skip
     * ends up here.
     */
    public void guideFinish() {
        dissDialog();
        finish();
    }

    /**
     * The result bean is not read. It clears the stored user and starts login, and
     * super.onBackPressed bypasses the page-stepping back handler so this screen actually closes.
     */
    public void getLoginout(BaseResultBean baseResultBean) {
        dissDialog();
        UserUtil.RemoveData.removeUser();
        LoginActivity.start(mContext);
        super.onBackPressed();
    }

    /**
     * Every request opens the loading dialog first, so errors must close it before showing the
     * message.
     */
    @Override
    public void showError(String error) {
        dissDialog();
        ToastUtil.showToast(error);
    }
}
