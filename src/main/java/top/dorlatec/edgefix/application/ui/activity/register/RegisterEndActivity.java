/*
 * Shows the end-of-registration guide screen: a vertical list of full-width images and a grid of
 * case images, both filled from one GuideEndBean. initWidget binds both RecyclerViews to the list
 * fields and opens a welcome dialog, and initRequest shows a loading dialog before asking
 * RegisterEndP for the guide data. refreshData and showError receive the outcome, and each
 * dismisses the loading dialog first. The Next button leaves for ServiceCardActivity.
 */
package top.dorlatec.edgefix.application.ui.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ActivityRegisterEndBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterEndHorizontalBinding;
import top.dorlatec.edgefix.application.databinding.ItemRegisterEndVerticalBinding;
import top.dorlatec.edgefix.application.present.register.RegisterEndP;
import top.dorlatec.edgefix.application.ui.activity.buy.ServiceCardActivity;
import top.dorlatec.edgefix.common.protocol.register.GuideEndBean;
import top.dorlatec.edgefix.common.protocol.register.GuideEndListBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.ui.BaseVMActivity;
import top.dorlatec.edgefix.common.util.ScreenUtils;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;

public class RegisterEndActivity extends BaseVMActivity<ActivityRegisterEndBinding, RegisterEndP> {
    /**
     * Backs verticalAdapter. refreshData appends five entries to it and never clears it.
     */
    private List<GuideEndListBean> verticalList = new ArrayList<>();
    private CommonAdapter verticalAdapter;

    private List<GuideEndListBean> horizontalList = new ArrayList<>();
    private CommonAdapter horizontalAdapter;

    /**
     * The only extra is the component itself, so the screen needs no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterEndActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget() {
        mViewBinding.rvVertical.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets its own height so the image keeps its aspect ratio at full screen width.
        verticalAdapter = new CommonAdapter<GuideEndListBean, ItemRegisterEndVerticalBinding>(this, verticalList) {
            @Override
            protected void convert(ViewHolder holder, GuideEndListBean guideEndListBean, ItemRegisterEndVerticalBinding binding, int position) {
                GlideUtils.loadRound(mContext, guideEndListBean.getImageUrl(), binding.iv);

                // The layout params are edited in place, so requestLayout below is needed for the
                // new size to take effect on recycled rows.
                binding.iv.getLayoutParams().width = ScreenUtils.getScreenWidth(mContext);
                // Integer arithmetic, multiplying before dividing to keep precision: a 1080-wide
                // screen and a 750x500 image give 1080*500/750 = 720. imageWidth must be nonzero,
                // since integer division by zero throws.
                binding.iv.getLayoutParams().height = binding.iv.getLayoutParams().width * guideEndListBean.getImageHeight() / guideEndListBean.getImageWidth();
                binding.iv.requestLayout();
            }

            @Override
            protected ItemRegisterEndVerticalBinding getViewBinding(ViewGroup parent) {
                return ItemRegisterEndVerticalBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        mViewBinding.rvVertical.setAdapter(verticalAdapter);

        // Starts at 2 spans; refreshData resets the span count once the case count is known.
        mViewBinding.rvHorizontal.setLayoutManager(new GridLayoutManager(this, 2));
        horizontalAdapter = new CommonAdapter<GuideEndListBean, ItemRegisterEndHorizontalBinding>(this, horizontalList) {
            @Override
            protected void convert(ViewHolder holder, GuideEndListBean guideEndListBean, ItemRegisterEndHorizontalBinding binding, int position) {
                // Only the first cell shows the extra view; recycled holders are reset each bind
                // because both branches set visibility.
                binding.view.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                GlideUtils.loadRound(mContext, guideEndListBean.getImageUrl(), binding.iv);
            }

            @Override
            protected ItemRegisterEndHorizontalBinding getViewBinding(ViewGroup parent) {
                return ItemRegisterEndHorizontalBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        mViewBinding.rvHorizontal.setAdapter(horizontalAdapter);

        // Shown on every initWidget call, before any data arrives.
        showOutDialog();
    }

    @Override
    public void initEvent() {
        mViewBinding.tvNext.setOnClickListener(v -> {
            // finish() follows the start, so pressing back on the next screen does not return
            // here.
            ServiceCardActivity.start(mContext);
            finish();
        });
    }

    @Override
    public RegisterEndP newP() {
        return new RegisterEndP();
    }

    @Override
    public void initRequest() {
        // Paired with dissDialog in refreshData and showError.
        showLoadDialog();
        getP().getGuideEndList();
    }

    @Override
    protected ActivityRegisterEndBinding getViewBinding() {
        return ActivityRegisterEndBinding.inflate(getLayoutInflater());
    }

    /**
     * Submit just dismisses the dialog, while cancel sends a back press to this activity before
     * dismissing. A touch outside the dialog also cancels it, but without the back press.
     */
    private void showOutDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(com.othershe.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {
                        ((TextView) holder.getView(R.id.tv_content)).setText("很高兴你的到来，接下来请简单了解一下慧搭服务吧！");
                        holder.setText(R.id.tv_cancel, R.string.common_btn_negative_pass);
                        holder.setText(R.id.tv_submit, R.string.common_btn_positive_ok);
                        holder.setOnClickListener(R.id.tv_submit, v -> dialog.dismiss());
                        holder.setOnClickListener(R.id.tv_cancel, v -> {
                            RegisterEndActivity.this.onBackPressed();
                            dialog.dismiss();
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
     * A null bean only removes the loading dialog, leaving both lists unchanged.
     */
    public void refreshData(GuideEndBean guideEndBean) {
        dissDialog();
        if (null == guideEndBean) {
            return;
        }

        // The five guide images are added in this fixed order, which is the top-to-bottom order in
        // the vertical list.
        verticalList.add(guideEndBean.getFashionImageUrl());
        verticalList.add(guideEndBean.getYourFixTroubleImageUrl());
        verticalList.add(guideEndBean.getFixBuyerImageUrl());
        verticalList.add(guideEndBean.getGoodQuanityFixImageUrl());
        verticalList.add(guideEndBean.getFixImageUrl());
        // The span count is then set to the number of cases, so they all sit in one row. An empty
        // case list keeps a span count of 1, since GridLayoutManager rejects 0.
        horizontalList.addAll(guideEndBean.getFixUserCases());

        ((GridLayoutManager) mViewBinding.rvHorizontal.getLayoutManager()).setSpanCount(Math.max(1, horizontalList.size()));
        // Both adapters are notified only after the lists and the span count are updated, so the
        // first rebind uses the final grid width.
        verticalAdapter.notifyDataSetChanged();
        horizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errMsg) {
        dissDialog();
        ToastUtil.showToast(errMsg);
    }
}
