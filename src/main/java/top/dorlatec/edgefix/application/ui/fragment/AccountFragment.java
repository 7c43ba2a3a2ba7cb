/*
 * Drives an account screen whose rows are a fixed list built locally and whose header data comes
 * from a user-info request sent with the access token of the cached user. initData(Bundle) builds
 * the rows, shows a loading dialog and sends that request. Pull-to-refresh and the "updateInfo"
 * bus tag send it again. Each reply reaches showUserInfo, which caches the user and binds a new
 * AccountAdapter whose row taps are dispatched by position. The logout row opens a confirmation
 * dialog, and its positive button sends a request whose reply, showData, clears the cached user
 * and restarts at the login screen.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import top.dorlatec.edgefix.common.network.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.AccountAdapter;
import top.dorlatec.edgefix.application.model.AccountModel;
import top.dorlatec.edgefix.application.present.AccountP;
import top.dorlatec.edgefix.application.ui.activity.DateSelectorActivity;
import top.dorlatec.edgefix.common.AppGlobal;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.HomePlanModel;
import top.dorlatec.edgefix.common.protocol.UserInfoModel;
import top.dorlatec.edgefix.common.ui.BaseApplication;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.CommonDialog;
import top.dorlatec.edgefix.common.util.TitleBarView;

/**
 * ARouter finds this fragment by this path string, so the path must match what callers build.
 */
@Route(path = "/stitchfixs/AccountFragment")
public class AccountFragment extends BaseFragment<AccountP> implements CommonDialog.OnClick {

    private TitleBarView mTitleBarView;
    private RecyclerView mRlist;
    private AccountAdapter mAdapter;

    /**
     * Last user from a reply without an error; the nickname row reads its nickName and email when
     * tapped.
     */
    private UserInfoModel mUser;
    private String mAccessToken;
    /**
     * Logout confirmation dialog, built on first use and then reused.
     */
    private Dialog dialog;
    /**
     * Row models in display order; a row's index here is the position the click switch in
     * showUserInfo tests, so reordering rows changes what each tap does.
     */
    List<AccountModel> mModels = new ArrayList<>();
    /**
     * Request parameters for the user-info call, cleared before each load so only accessToken is
     * sent.
     */
    Map<String, String> map = new HashMap<>();
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void initWidget(View rootView) {
        mTitleBarView = (TitleBarView) rootView.findViewById(R.id.title);
        mRlist = (RecyclerView) rootView.findViewById(R.id.rv_account);
        mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_account;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        initData();
        // The dialog is shown before the request so that showUserInfo or showError, which both
        // call dissDialog, can close it.
        showLoadDialog(getString(R.string.common_loading));
        // The request goes out before the adapter exists; the rows from initData() are bound only
        // when the reply arrives.
        initLoda();
        initAdapter();
        initRefresh();
        // Any post under the "updateInfo" tag reloads user info; onDestroyView unregisters this
        // subscription.
        RxBus.getDefault().subscribe(this,"updateInfo",new RxBus.Callback<String>() {

            @Override
            public void onEvent(String name) {
                initLoda();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    void initLoda(){
        map.clear();
        // The token comes from the user that showUserInfo cached under "UserInfo"; showData
        // removes that entry on logout.
        UserInfoModel userInfoModel = (UserInfoModel) SharedPref.getInstance(getActivity()).get("UserInfo", "");
        map.put("accessToken",userInfoModel.data.accessToken);
        getP().getUserInfo(map);
    }
    /**
     * 下拉刷新
     */
    void initRefresh(){
        // Only pull-down is used; load-more is turned off because the list has a fixed length.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setHeaderHeight(100);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        //监听下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initLoda();
            }
        });

    }
    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {

            }
        });
    }

    public void initAdapter() {
        // Vertical list that is not reversed; the adapter is attached later in showUserInfo.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRlist.setLayoutManager(layoutManager);
    }

    /**
     * The loading dialog and the refresh spinner are ended on both the success and the error path.
     * Only a reply without an error replaces the cached entry that initLoda() reads.
     */
    public void showUserInfo(UserInfoModel user) {
        dissDialog();
        mRefreshLayout.finishRefresh();
        if(!user.hasError){
            SharedPref.getInstance(getActivity()).put("UserInfo",user);
            mUser = user;
            // Each reply that has no error builds a new adapter, so the click handler always
            // captures the latest mUser.
            mAdapter = new AccountAdapter(getActivity(), mUser);
            mAccessToken = mUser.data.accessToken;
            mRlist.setAdapter(mAdapter);
            mAdapter.setData(mModels);
            mAdapter.setRecItemClick(new RecyclerItemCallback<AccountModel, AccountAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, AccountModel model, int tag, AccountAdapter.ViewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // Position is the index into mModels: 2 is the update row, 3 the picture row,
                    // 4 the service row, 5 the address row, 6 share-with-friends, 8 to 10 the web
                    // pages, 11 contact and 12 logout; taps on rows 0, 1, 7 and 13 fall through
                    // and do nothing.
                    switch (position){
                        case 2://修改昵称
                            ARouter.getInstance().build("/stitchfixs/UserInfoActivity").withString("name",mUser.data.nickName).withString("email",mUser.data.email).navigation();
                            break;
                        case 3://头像裁剪
                            ARouter.getInstance().build("/stitchfixs/PhotoActivity").navigation();
                            break;
                        case 4://修改日期
                            fixDate();
                            break;
                        case 5://收货地址管理
                            ARouter.getInstance().build("/stitchfixs/ShopAddActivity").withInt("status",1).navigation();
                            break;
                        case 6:
                            // Instead of opening a route, this row posts a ChangeFragment event
                            // carrying 3 on the bus.
                            RxBus.getDefault().post(new ChangeFragment(3));
                            break;
                        case 8://帮助中心
                            // Each web row appends its own path to Api.API_H5_DOMAIN and passes
                            // isBack as 1.
                            ARouter.getInstance().build("/common/WebViewActivity").withString("url",Api.API_H5_DOMAIN + "help/center").withInt("isBack",1).navigation();
                            break;
                        case 9://查看隐私政策
                            ARouter.getInstance().build("/common/WebViewActivity").withString("url",Api.API_H5_DOMAIN + "privacy/policy").withInt("isBack",1).navigation();
                            break;
                        case 10://用户协议
                            ARouter.getInstance().build("/common/WebViewActivity").withString("url",Api.API_H5_DOMAIN + "user/agreement").withInt("isBack",1).navigation();
                            break;
                        case 11://联系我们
                            ARouter.getInstance().build("/stitchfixs/ContactActivity").navigation();
                            break;
                        case 12://退出登录
                            showDialog();
                            break;
                    }
                }
            });
        }else{
            // The cached user is left as it was, so the next load sends the previous token again.
            Toast.makeText(getActivity(), user.error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void fixDate() {
        // The date selector opens only when AppGlobal holds a current plan; otherwise the tap has
        // no effect. HomeFragment hands its plans to AppGlobal.updateFixPlan.
        final HomePlanModel model = AppGlobal.get().getCurrentPlan();
        if (model != null) {
            DateSelectorActivity.Companion.start(getContext(), model);
        }
    }

    private void showDialog() {
        if (dialog == null) {
            // This fragment is the click listener, so button presses arrive in onDialogBtnClick.
            dialog = new CommonDialog.Builder(getActivity())
                    .setTitle("确定要退出吗？")
                    .setPositiveText(R.string.common_btn_positive)
                    .setNegativeText(R.string.common_btn_negative)
                    .setOnClickListener(this)
                    .get();
        }
        if (!dialog.isShowing() && dialog != null) {
            dialog.show();
        }
    }

    private void dismissDialog(){
        // Does nothing if the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    @Override
    public AccountP newP() {
        return new AccountP();
    }

    public void showError(NetError error) {
        // The error is shown first, then the refresh spinner and loading dialog are ended, as in
        // showUserInfo.
        Api.showError(getActivity(),error);
        mRefreshLayout.finishRefresh();
        dissDialog();
    }

    /**
     * 退出成功
     */

    public void showData(BaseModel model) {
        // The analytics profile is signed off, the cached user is removed and login opens with
        // NEW_TASK and CLEAR_TASK flags, which empties the back stack. These steps run whatever
        // hasError says; only the log line depends on it.
        MobclickAgent.onProfileSignOff();
        SharedPref.getInstance(getActivity()).remove("UserInfo");
        ARouter.getInstance().build("/accounts/StitchFixLoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        if(!model.hasError){
            XLog.d("已退出");
        }
    }

    @Override
    public void onDialogBtnClick(Dialog dialog, int which) {
        // Button 0 closes the dialog and sends the logout request with an empty parameter map.
        // Any other button only closes the dialog.
        if (which == 0) {
            dismissDialog();
            // This local map shadows the field, so the logout call never carries the user-info
            // token.
            HashMap<String, String> map = new HashMap<>();
            getP().getLoginout(map);
        } else {
            dismissDialog();
        }
    }

    /**
     * Rebuilds all 14 rows from scratch in the order the click switch expects, for example index
     * 12 is the logout row.
     */
    private void initData(){
        mModels.clear();
        AccountModel user = new AccountModel();
        user.setName("0");
        mModels.add(user);
        AccountModel newinfo = new AccountModel();
        newinfo.setName(getString(R.string.stitchfix_setup));
        mModels.add(newinfo);
        AccountModel upinfo = new AccountModel();
        upinfo.setName(getString(R.string.stitchfix_update));
        mModels.add(upinfo);
        AccountModel changepc = new AccountModel();
        changepc.setName(getString(R.string.stitchfix_pic));
        mModels.add(changepc);
        AccountModel fixservice = new AccountModel();
        fixservice.setName(getString(R.string.stitchfix_service));
        mModels.add(fixservice);
        AccountModel upsite = new AccountModel();
        upsite.setName(getString(R.string.stitchfix_add));
        mModels.add(upsite);
        AccountModel team = new AccountModel();
        team.setName(getString(R.string.stitchfix_share_friends));
        mModels.add(team);
        AccountModel help = new AccountModel();
        help.setName(getString(R.string.stitchfix_help));
        mModels.add(help);
        AccountModel center = new AccountModel();
        center.setName(getString(R.string.stitchfix_help_center));
        mModels.add(center);
        AccountModel agreement = new AccountModel();
        agreement.setName(getString(R.string.stitchfix_privacy_policy));
        mModels.add(agreement);
        AccountModel service = new AccountModel();
        service.setName(getString(R.string.stitchfix_user_agreement));
        mModels.add(service);
        AccountModel customer = new AccountModel();
        customer.setName(getString(R.string.contact_us));
        mModels.add(customer);
        AccountModel loginout = new AccountModel();
        loginout.setName(getString(R.string.stitchfix_out));
        mModels.add(loginout);
        AccountModel info = new AccountModel();
        // The last row shows the version label, a space and the app's version name read from its
        // package.
        info.setName(getString(R.string.stitchfix_version)+" "+ Kits.Package.getVersionName(BaseApplication.getContext()));
        mModels.add(info);
    }

}
