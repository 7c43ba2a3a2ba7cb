/*
 * Registration step where the user picks a sex once before entering the app. A tap on either row
 * stores both the numeric code and the server string, then redraws the two icons. Next opens a
 * confirm dialog only after a choice exists, and its OK button sends the stored string through
 * ChooseSexP. refreshData then copies the returned sex into the cached user and routes to the main
 * screen. Back never simply leaves: it offers logout, and getLoginout clears the stored user and
 * opens login.
 */
package top.dorlatec.edgefix.application.ui.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ActivityRegisterChooseSexBinding;
import top.dorlatec.edgefix.application.present.register.ChooseSexP;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseVMActivity;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class RegisterChooseSexActivity extends BaseVMActivity<ActivityRegisterChooseSexBinding, ChooseSexP> {
    /**
     * Starts at UNSELECT's code 0. With that value refresh draws both icons unselected and Next
     * refuses to continue.
     */
    private int sex = SexType.UNSELECT.sex;
    /**
     * Always set together with sex by the row taps, so the confirm dialog sends the string that
     * matches the highlighted icon.
     */
    private String sexStr = "";

    /**
     * Closes the loading dialog that every request opens before it shows the message.
     */
    @Override
    public void showError(String error) {
        dissDialog();
        ToastUtil.showToast(error);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterChooseSexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityRegisterChooseSexBinding getViewBinding() {
        return ActivityRegisterChooseSexBinding.inflate(getLayoutInflater());
    }

    /**
     * Draws the initial state, code 0, so neither icon is highlighted.
     */
    @Override
    public void initWidget() {
        refresh(sex);
    }


    /**
     * Each icon compares the code against its own enum value. For example, sex 2 gives the women
     * "select" icon and the man "unselect" icon, while 0 matches neither.
     */
    void refresh(int sex) {
        mViewBinding.ivWomen.setImageDrawable(sex == SexType.WOMEN.sex ? getResources().getDrawable(R.drawable.icon_women_select) : getResources().getDrawable(R.drawable.icon_women_unselect));
        mViewBinding.ivMan.setImageDrawable(sex == SexType.MAN.sex ? getResources().getDrawable(R.drawable.icon_man_select) : getResources().getDrawable(R.drawable.icon_man_unselect));
    }

    @Override
    public void initEvent() {
        // Each tap sets both fields before redrawing, so the icon shown and the string sent cannot
        // disagree.
        mViewBinding.llWomen.setOnClickListener(view -> {
            sex = SexType.WOMEN.sex;
            sexStr = SexType.WOMEN.sexStr;
            refresh(sex);
        });
        mViewBinding.llMan.setOnClickListener(view -> {
            sex = SexType.MAN.sex;
            sexStr = SexType.MAN.sexStr;
            refresh(sex);
        });
        mViewBinding.tvNext.setOnClickListener(view -> {
            // Until a row is tapped, Next only shows a prompt and never opens the confirm dialog.
            if (sex == SexType.UNSELECT.sex) {
                showToastCenter("请选择性别");
            } else {
                showOneDialog();
            }
        });
    }

    /**
     * Does not call super, so the back key alone cannot close this screen. The only way out is the
     * logout dialog.
     */
    @Override
    public void onBackPressed() {
        showOutDialog();
    }

    @Override
    public ChooseSexP newP() {
        return new ChooseSexP();
    }


    /**
     * Pairs the int code used for UI state with the string sent to the server: UNSELECT 0, MAN 1,
     * WOMEN 2.
     */
    enum SexType {
        UNSELECT(0, "NONE"),
        WOMEN(2, "FEMALE"),
        MAN(1, "MALE");

        private int sex;
        private String sexStr;

        SexType(int sex, String sexStr) {
            this.sex = sex;
            this.sexStr = sexStr;
        }
    }

    /**
     * Closes the loading dialog, then updates the cache. Only when both the response and the
     * cached user are non-null is the sex copied into the cached user and saved; no other field
     * changes. Navigation to the main route and finish() run either way, so this screen is not
     * left on the back stack.
     */
    public void refreshData(UserInfo userBean) {
        dissDialog();
        if (userBean != null) {
            UserInfo userInfo = UserUtil.GetData.getUserInfo();
            if (userInfo != null) {
                userInfo.sex = userBean.sex;
                UserUtil.SaveData.setUserBean(userInfo);
            }
        }
        ARouter.getInstance().build("/app/MainActivity").navigation();
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The result bean is not read. super.onBackPressed bypasses the overridden back handler, which
     * is what actually closes this screen after login is started.
     */
    public void getLoginout(BaseResultBean baseResultBean) {
        dissDialog();
        UserUtil.RemoveData.removeUser();
        LoginActivity.start(mContext);
        super.onBackPressed();
    }

    /**
     * Confirm shows the loading dialog before requesting logout, so getLoginout or showError must
     * close it. A tap outside the dialog dismisses it without logging out.
     */
    private void showOutDialog() {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                viewHolder.setText(R.id.tv_content, "已经没法再后退了，是否要退出登录？");
                viewHolder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_cancel, R.string.common_btn_negative);
                viewHolder.setText(R.id.tv_submit, R.string.common_btn_positive);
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
     * The OK handler reads sexStr when it is clicked, not when the dialog is built. The loading
     * dialog it opens is closed by refreshData or showError.
     */
    public void showOneDialog() {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                viewHolder.setText(R.id.tv_content, "任何人都只有一次选择性别的机会，此处选择需谨慎");
                viewHolder.setText(R.id.tv_submit, getString(R.string.stitchfix_bt_ok));
                TextView tvTitle = viewHolder.getView(R.id.tv_title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText("慧搭将根据性别来设计搭配服务");
                viewHolder.setText(R.id.tv_cancel, getString(R.string.stitchfix_cancel));
                viewHolder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadDialog();
                        getP().chooseSex(sexStr);
                        baseNiceDialog.dismiss();
                    }
                });
                viewHolder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseNiceDialog.dismiss();
                    }
                });
            }
        })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

}
