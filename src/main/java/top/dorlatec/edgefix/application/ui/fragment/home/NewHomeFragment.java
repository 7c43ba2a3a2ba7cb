/*
 * Shows the home screen: a pull-to-refresh list of index sections under a title bar whose right
 * button opens a QR scanner, plus two buttons that open the match-check and VIP card screens.
 * initWidget binds the views and ties the adapter to listBean, initEvent attaches the listeners,
 * and initRequest shows one loading dialog and issues three presenter requests. showHomeList,
 * showQrCodeResultBean and showError take results; each stops the refresh spinner and closes the
 * loading dialog. A scan result arriving in onActivityResult is cut down to its qrCode value and
 * sent to the presenter, whose answer showQrCodeResultBean routes by link.
 */
package top.dorlatec.edgefix.application.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.log.XLog;

import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.home.HomeListAdapter;
import top.dorlatec.edgefix.application.present.main.NewHomeFP;
import top.dorlatec.edgefix.application.ui.activity.buy.MatchCheckActivity;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.protocol.home.HomeListResultBean;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionsBean;
import top.dorlatec.edgefix.common.protocol.qrcode.QrCodeResultBean;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class NewHomeFragment extends BaseFragment<NewHomeFP> {
    private SmartRefreshLayout mRefreshLayout;
    private TitleBarView mTitleBarView;

    private TextView mNow, mBuy;

    /**
     * Refilled in place rather than reassigned, because this is the list instance handed to the
     * adapter in initWidget.
     */
    ArrayList<IndexSectionsBean> listBean = new ArrayList<>();
    private RecyclerView recyclerView;

    private HomeListAdapter adapter;

    @Override
    public void initWidget(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
        mRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        mTitleBarView = root.findViewById(R.id.titleView);
        mTitleBarView.setTitle(getResources().getString(R.string.stitchfix_home));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given listBean itself, so later clear/addAll calls plus a notify are what
        // update the screen.
        adapter = new HomeListAdapter(context, listBean);
        recyclerView.setAdapter(adapter);
        mBuy = root.findViewById(R.id.tv_buy);
        mNow = root.findViewById(R.id.tv_now);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {
        // Only pull-to-refresh is enabled, and it reloads just the home list, not the service
        // times or VIP info from initRequest.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getP().getHomeList();
            }
        });
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // The three permissions are requested together and the consumer gets one Boolean
                // for all of them, so the scanner opens only when every one is granted.
                getRxPermissions()
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    // Any exception from launching the scanner is turned into a
                                    // centred toast instead of a crash.
                                    try {
                                        CaptureActivity.startForResult(getActivity());
                                    } catch (Exception e) {
                                        showToastCenter("当前设备不支持拍照");
                                    }

                                } else {
                                    ToastUtil.showToast("请打开摄像头权限");
                                }
                            }
                        });
            }
        });
        mNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MatchCheckActivity.start(context);
            }
        });
        mBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The VIP card screen is started through a Companion object, as a Kotlin class
                // exposes it.
                VipCardsActivity.Companion.start(context);
            }
        });
    }

    public void showError(String errorMsg) {
        mRefreshLayout.finishRefresh();
        dissDialog();
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void initRequest() {
        // One loading dialog covers all three requests; the first handler that calls dissDialog
        // closes it.
        showLoadDialog();
        getP().getSericaTimes();
        getP().getHomeList();
        getP().getVipInfo();

    }


    public void showHomeList(HomeListResultBean bean) {
        mRefreshLayout.finishRefresh();
        dissDialog();
        // With no sections the early return keeps the old list and leaves the saved
        // buy-service-card flag untouched.
        if (bean.getIndexSections() == null) {
            return;
        }
        // String concatenation stores the flag as the text "true" or "false".
        UserUtil.SaveData.setBuyServiceCard(bean.isBuyServiceCard() + "");
        listBean.clear();
        listBean.addAll(bean.getIndexSections());
        adapter.notifyDataSetChanged();
    }

    /**
     * The spinner and dialog are closed before the null check, so a null result still ends the
     * wait and only skips routing.
     */
    public void showQrCodeResultBean(QrCodeResultBean bean) {
        dissDialog();
        mRefreshLayout.finishRefresh();
        if (bean == null) {
            return;
        }
        ARouteUtils.routeLinKUrl(context, bean.getAndroidGoToUrl());
    }


    @Override
    public int getLayoutId() {
        return R.layout.stichfix_fragment_new_home;
    }

    @Override
    public NewHomeFP newP() {
        return new NewHomeFP();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adapter is null if the view is destroyed before initWidget ran, hence the check before
        // stopping auto-play.
        if (adapter != null) {
            adapter.stopAutoPlay();
        }
    }

    /**
     * The confirm button posts a ChangeFragment(2) event and then a RefreshFixState event on RxBus
     * before dismissing, while the cancel button only dismisses.
     */
    public void showDialog(String errorMessage) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, errorMessage);
                        holder.setText(R.id.tv_submit, getString(R.string.stitchfix_details));
                        holder.setText(R.id.tv_cancel, getString(R.string.stitchfix_close));
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RxBus.getDefault().post(new ChangeFragment(2));
                                RxBus.getDefault().post(new RefreshFixState());
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)            //调节灰色背景透明度[0-1]
                .setShowBottom(false)           //是否在底部显示dialog
                .setMargin(50)
                .setOutCancel(true)         //点击阴影，是否取消
                .show(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped before the request code is looked at.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 585: scan request code
        if (requestCode == 585 && data != null) {
            // The scanner returns its text under the "codedContent" extra.
            String content = data.getStringExtra("codedContent");
            XLog.e("REQUEST_CODE_SCAN", content);
                // The value after the marker is what gets sent: "a?qrCode=XY9" splits into ["a?",
                // "XY9"] and val[1] is "XY9". Text with no marker, or "a?qrCode=" where split
                // drops the trailing empty piece, gives one element and returns without a request.
                String[] val = content.split("qrCode=");
                if (val == null || val.length < 2) {
                    return;
                }
                // The loading dialog opened here is closed by showQrCodeResultBean or showError.
                showLoadDialog();
                getP().getQrCodeBean(val[1]);

        }
    }
}
