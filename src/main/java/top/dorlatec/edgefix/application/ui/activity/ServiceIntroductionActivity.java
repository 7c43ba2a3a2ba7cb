/*
 * Registered with ARouter under the path in @Route. It shows service introductions in a
 * pull-to-refresh list loaded through IntroductionP. Tapping any item requests the user's service
 * times. showDataTimes then opens the matching screen or the card purchase screen, or shows a
 * dialog that leads back to the main screen.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.ServiceIntroductionAdapter;
import top.dorlatec.edgefix.application.present.IntroductionP;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.IntroductionModel;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;

@Route(path = "/stitchfixs/ServiceIntroductionActivity")
public class ServiceIntroductionActivity extends BaseActivity<IntroductionP> {
    private RecyclerView mList;
    private ServiceIntroductionAdapter mAdapter;
    SmartRefreshLayout ptrRefresh;
    private TextView ptr_error;
    private ServiceTimesModel mTimesModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Called here explicitly so the views exist before the adapter and refresh listener use
        // them.
        initWidget();
        showLoadDialog(getString(R.string.common_loading));
        initAdapter();
        initRefresh();
        loadData();
    }

    void loadData() {
        HashMap<String, String> map = new HashMap<>();
        getP().getIntroduction(map);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mList.setLayoutManager(manager);
        mAdapter = new ServiceIntroductionAdapter(this);
        mList.setAdapter(mAdapter);
        // The clicked view is ignored, so every item sends the same request, answered in
        // showDataTimes.
        mAdapter.setItemClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            getP().getSericaTimes(map);

        });
    }


    /**
     * 刷新加载
     */
    void initRefresh() {
        ptrRefresh.setEnableLoadMore(false);
        // Refreshing sends the same request again; load-more is off, so there is only one page.
        ptrRefresh.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    public void initWidget() {
        mList = findViewById(R.id.service_img);
        ptr_error = findViewById(R.id.ptr_error);
        ptrRefresh = findViewById(R.id.srl);
    }


    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_service_legend;
    }

    @Override
    public IntroductionP newP() {
        return new IntroductionP();
    }

    /**
     * Marks the refresh as failed and swaps the list for the error text.
     */
    public void showError(NetError error) {
        ptrRefresh.finishRefresh(false);
        Api.showError(this, error);
        dissDialog();
        ptr_error.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
    }

    /**
     * An empty or failed reply hides the list and shows the error text. Only a server error also
     * goes to ErrorHandle.
     */
    public void showData(IntroductionModel introductionModel) {
        dissDialog();
        ptrRefresh.finishRefresh(true);
        if (!introductionModel.hasError) {
            if (!Kits.Empty.check(introductionModel.getData().mIntroductionListList)) {
                ptr_error.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                mAdapter.setData(introductionModel.getData().mIntroductionListList);
            } else {
                ptr_error.setVisibility(View.VISIBLE);
                mList.setVisibility(View.GONE);
            }
        } else {
            ptr_error.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
            new ErrorHandle(this, introductionModel.error.getMessage(), introductionModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Phases 0 and 1 open MatchActivity only while totalServiceTimes is above 0. With phase 1 and
     * 0 times, it shows a toast and opens the card purchase screen instead. Phase 2 opens
     * MatchActivity without checking times. Any other phase shows the processing dialog.
     */
    public void showDataTimes(ServiceTimesModel timesModel) {
        if (!timesModel.hasError) {
            if (timesModel.getData().orderPhaseStatus == 0 || timesModel.getData().orderPhaseStatus == 1) {
                if (timesModel.getData().totalServiceTimes > 0) {
                    ARouter.getInstance().build("/stitchfixs/MatchActivity").navigation();
                } else {
                    showToastCenter("服务卡次数不够，去购买服务卡");
                    VipCardsActivity.Companion.start(mContext);
                }
            } else if (timesModel.getData().orderPhaseStatus == 2) {
                ARouter.getInstance().build("/stitchfixs/MatchActivity").navigation();
            } else {
                showDialog(getString(R.string.stitchfix_processing));
            }
        } else {
            new ErrorHandle(this, timesModel.error.getMessage(), timesModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Shows a two-button dialog with msg as its text. The submit button broadcasts
     * RefreshFixState, opens the main screen with CLEAR_TOP, posts ChangeFragment(2) and closes
     * the dialog. Cancel or a tap outside only closes it.
     */
    public void showDialog(String msg) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                        holder.setText(R.id.tv_content, msg);
                        holder.setText(R.id.tv_submit, getString(R.string.stitchfix_details));
                        holder.setText(R.id.tv_cancel, getString(R.string.stitchfix_close));
                        holder.setOnClickListener(R.id.tv_submit, v -> {
                            RxBus.getDefault().post(new RefreshFixState());
                            ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                            RxBus.getDefault().post(new ChangeFragment(2));
                            baseNiceDialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_cancel, v -> {
                            baseNiceDialog.dismiss();
                        });
                    }
                })

                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                //点击空白区域是否关闭
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

}
