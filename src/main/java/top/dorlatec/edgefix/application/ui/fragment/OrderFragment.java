/*
 * Shows one order item for review inside OrderActivity: picture, price, size, brand, keep and
 * return buttons, and a list of feedback questions. getInstance stores the item as a serializable
 * argument. initData binds the views, reads the item, takes the order id from the host activity,
 * paints the keep/return state and binds the question list. Answers are merged into
 * orderBean.mComments. Choosing an answer or pressing check submits through DeterminationP when
 * the host's isChoose accepts the item; otherwise it moves straight on. The status code sent with
 * the request, 0 or 1, comes back to showData and decides whether to advance to the next item or
 * open the check screen.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.SeekBarAdapter;
import top.dorlatec.edgefix.application.present.DeterminationP;
import top.dorlatec.edgefix.application.ui.activity.OrderActivity;
import top.dorlatec.edgefix.application.ui.activity.VipIntroductionActivity;
import top.dorlatec.edgefix.application.ui.activity.order.UpdateSKUActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.Comments;
import top.dorlatec.edgefix.common.protocol.OrderItemCheckoutBean;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

/**
 * 描述：检验订单
 */
public class OrderFragment extends BaseFragment<DeterminationP> implements View.OnClickListener {
    private ImageView mPic;
    private TextView mSellingPrice;
    private TextView mIsSellingPrice;
    private TextView mBrand;
    private TextView mKeep;
    private TextView mReturn;
    private TextView mReplace;
    private TextView mCheck;

    /**
     * Copied from the host OrderActivity in initData and passed as the "orderId" extra when the
     * check screen is opened.
     */
    public String orderId;
    private RecyclerView mRSeekBar;
    private SeekBarAdapter mBarAdapter;
    /**
     * The item under review. Feedback answers and keep/return choices are written directly into
     * this object, and refresh can replace it.
     */
    private OrderItemModel.OrderList orderBean;


    /**
     * initData reads the item back from the arguments under the same "orderBean" key.
     */
    public static OrderFragment getInstance(OrderItemModel.OrderList orderBean) {
        OrderFragment sf = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound from getView() here, before initLevel and initAdapter read them.
        initWidget(getView());
        orderBean = (OrderItemModel.OrderList) getArguments().getSerializable("orderBean");
        // The host is cast to OrderActivity, so this fragment only works inside that activity.
        // commitModel, the check button and showData cast it the same way.
        orderId = ((OrderActivity) getActivity()).orderId;
        initLevel();
        initAdapter();
    }

    //初始化SeekBar Adapter
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRSeekBar.setLayoutManager(layoutManager);
        mBarAdapter = new SeekBarAdapter(getActivity());
        mRSeekBar.setAdapter(mBarAdapter);
        // Each row of the list is one feedback question taken from the item.
        mBarAdapter.setData(orderBean.mQuestionsBeans);
        mBarAdapter.setItemClickListener(new SeekBarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String feedbackQuestionId, String userAnswerValue) {

                // A blank answer is not recorded, but commitModel still runs, so the item is still
                // submitted or skipped.
                if (!Kits.Empty.check(userAnswerValue)) {
                    Comments comments = new Comments();
                    comments.feedbackQuestionId = feedbackQuestionId;
                    comments.userAnswerValue = userAnswerValue;
                    boolean isNewAnswer = true;
                    if (!Kits.Empty.check(orderBean.mComments)) {
                        for (int i = 0; i < orderBean.mComments.size(); i++) {
                            // The loop does not stop at the first match, so every stored comment
                            // for this question gets the new value. A new comment is appended only
                            // when none matched.
                            if (orderBean.mComments.get(i).feedbackQuestionId.equals(feedbackQuestionId)) {
                                orderBean.mComments.get(i).userAnswerValue = userAnswerValue;
                                isNewAnswer = false;
                            }
                        }
                    }
                    if (isNewAnswer) {
                        orderBean.mComments.add(comments);
                    }
                }
                commitModel();

            }

            @Override
            public void onSeekChend(String feedbackQuestionId, String userAnswerValue) {
                Comments comments = new Comments();
                comments.feedbackQuestionId = feedbackQuestionId;
                comments.userAnswerValue = userAnswerValue;
                boolean isNewAnswer = true;
                if (!Kits.Empty.check(orderBean.mComments)) {
                    for (int i = 0; i < orderBean.mComments.size(); i++) {
                        if (orderBean.mComments.get(i).feedbackQuestionId.equals(feedbackQuestionId)) {
                            orderBean.mComments.get(i).userAnswerValue = userAnswerValue;
                            isNewAnswer = false;
                        }
                    }
                }
                if (isNewAnswer) {
                    orderBean.mComments.add(comments);
                }
                // mStatus 1 marks the item as edited. refresh repaints a keep item only when this
                // flag is set.
                orderBean.mStatus = 1;
            }
        });
    }

    //已选择时提交数据到服务器，否则进入下一条
    public void commitModel() {
        // isChoose and initCheckoutBean belong to the host. Status 0 tells showData to move on to
        // the next item after a successful submit.
        if (((OrderActivity) context).isChoose(orderBean)) {
            OrderItemCheckoutBean bean = ((OrderActivity) context).initCheckoutBean(orderBean);
            getP().getCheckout(bean, 0);
            // The loading dialog is closed by dissDialog in showData or showError.
            showLoadDialog("");
        } else {
            ((OrderActivity) getActivity()).nextDate();
        }


    }

    //刷新当前商品状态
    public void refresh(OrderItemModel.OrderList orderList) {
        // A null item is ignored, and the current item stays as it is.
        if (orderList == null) {
            return;
        }
        orderBean = orderList;
        // Status 3 or 4 locks both buttons and shows the exchange size when one exists.
        // setReserveStatus(3) then stores 3, so a 4 becomes 3 after this call.
        if (orderBean.reserveStatus == 3 || orderBean.reserveStatus == 4) {//不可改变
            mKeep.setBackgroundResource(R.drawable.btn_balck_red);
            mKeep.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            mReturn.setBackgroundResource(R.drawable.btn_balck_red);
            mReturn.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            mKeep.setEnabled(false);
            mReturn.setEnabled(false);
            if (!Kits.Empty.check(orderBean.exchangeSkuPropertyName)) {
                mReplace.setText(getText(R.string.stitchfix_size) + orderBean.exchangeSkuPropertyName);
            } else {
                mReplace.setText(getText(R.string.stitchfix_change));
            }
            orderBean.setReserveStatus(3);
        } else if (orderBean.reserveStatus == 1) {//保留1
            // For a kept item, the buttons are re-enabled and the keep button highlighted only
            // once the item is marked edited. The return button's style is not touched here.
            if (orderBean.mStatus == 1) {
                mKeep.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
                mKeep.setTextColor(getResources().getColor(R.color.colorAccent));
                mKeep.setEnabled(true);
                mReturn.setEnabled(true);
                mReplace.setText(getText(R.string.stitchfix_change));
                orderBean.setReserveStatus(1);
            }
        }

    }


    /**
     * Status 1 highlights keep, 2 highlights return, and 3 greys and disables both. Any other
     * value leaves the layout's default button styles.
     */
    private void initLevel() {
        if (!Kits.Empty.check(orderBean.exchangeSkuPropertyName)) {
            mReplace.setText(getText(R.string.stitchfix_size) + orderBean.exchangeSkuPropertyName);
        }

        if (orderBean.reserveStatus == 1) {
            mKeep.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
            mKeep.setTextColor(getResources().getColor(R.color.colorAccent));
            mReturn.setBackgroundResource(R.drawable.btn_balck_red);
            mReturn.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
        } else if (orderBean.reserveStatus == 2) {
            mReturn.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
            mReturn.setTextColor(getResources().getColor(R.color.colorAccent));
            mKeep.setBackgroundResource(R.drawable.btn_balck_red);
            mKeep.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
        } else if (orderBean.reserveStatus == 3) {
            mKeep.setBackgroundResource(R.drawable.btn_balck_red);
            mKeep.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            mReturn.setBackgroundResource(R.drawable.btn_balck_red);
            mReturn.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            mKeep.setEnabled(false);
            mReturn.setEnabled(false);
        }


        mSellingPrice.setText(getString(R.string.stitchfix_price_unit) + orderBean.sellingPrice);
        mIsSellingPrice.setText(orderBean.sizeSkuPropertyName);
        mBrand.setText(orderBean.brandName + orderBean.productName);

        // The default square drawable is passed for both option slots. An item with no pictures
        // gets an empty URL with those same options.
        if (!Kits.Empty.check(orderBean.productSkuPictures)) {
            ILFactory.getLoader().loadNet(mPic,
                    orderBean.productSkuPictures.get(0),
                    new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
        } else {
            ILFactory.getLoader().loadNet(mPic,
                    "",
                    new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
        }
    }

    @Override
    public void initWidget(View root) {
        mPic = root.findViewById(R.id.iv_sku_pic);
        mSellingPrice = root.findViewById(R.id.tv_novip);
        mIsSellingPrice = root.findViewById(R.id.tv_no);
        mBrand = root.findViewById(R.id.tv_type);
        mKeep = root.findViewById(R.id.tv_style);
        mReturn = root.findViewById(R.id.tv_item);
        mReplace = root.findViewById(R.id.tv_replace);
        mCheck = root.findViewById(R.id.tv_check);
        mRSeekBar = root.findViewById(R.id.ev_seekbar);
    }

    @Override
    public void initEvent() {
        mKeep.setOnClickListener(this);
        mReturn.setOnClickListener(this);
        mReplace.setOnClickListener(this);
        mCheck.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_order_fist;
    }

    @Override
    public DeterminationP newP() {
        return new DeterminationP();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // tv_item is the return button. It sets reserveStatus 2 and marks the item as edited; the
        // choice is sent only on a later submit.
        if (id == R.id.tv_item) {
            mReturn.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
            mReturn.setTextColor(getResources().getColor(R.color.colorAccent));
            mKeep.setBackgroundResource(R.drawable.btn_balck_red);
            mKeep.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            orderBean.reserveStatus = 2;
            orderBean.mStatus = 1;
        } else if (id == R.id.tv_style) {
            mKeep.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
            mKeep.setTextColor(getResources().getColor(R.color.colorAccent));
            mReturn.setBackgroundResource(R.drawable.btn_balck_red);
            mReturn.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            // tv_style is the keep button. Status 1 here matches the keep highlighting in
            // initLevel and refresh.
            orderBean.reserveStatus = 1;
            orderBean.mStatus = 1;
        } else if (id == R.id.tv_replace) {//更换SKU
            // Opens the size change screen through UpdateSKUActivity.startResult with this item.
            UpdateSKUActivity.startResult(getActivity(), orderBean);
        } else if (id == R.id.tv_check) {
            // Same decision as commitModel but with status 1, so a successful submit opens the
            // check screen. Without a submit the check screen opens at once.
            if (((OrderActivity) context).isChoose(orderBean)) {

                OrderItemCheckoutBean bean = ((OrderActivity) context).initCheckoutBean(orderBean);
                getP().getCheckout(bean, 1);
                showLoadDialog("");
            } else {
                ARouter.getInstance().build("/stitchfixs/ChackActivity").withString("orderId", orderId).navigation();
            }
        } else if (id == R.id.iv_vip) {
            VipIntroductionActivity.Companion.start(view.getContext());
        }
    }

    @Override
    public void onDestroyView() {
        // Both buttons are re-enabled when the view is destroyed. The null checks cover a view
        // that never reached initWidget. The fragment is then unregistered from the default RxBus.
        super.onDestroyView();
        if (mKeep != null) {
            mKeep.setEnabled(true);
        }
        if (mReturn != null) {
            mReturn.setEnabled(true);
        }
        RxBus.getDefault().unregister(this);
    }

    public void showError(NetError error) {
        Api.showError(getActivity(), error);
        dissDialog();
    }

    /**
     * status echoes the second argument of getCheckout: 0 comes from commitModel and advances to
     * the next item, and 1 comes from the check button and opens the check screen with orderId.
     */
    public void showData(BaseModel model, int status) {
        dissDialog();
        if (!model.hasError) {
            if (status == 0) {
                ((OrderActivity) getActivity()).nextDate();
            } else if (status == 1) {
                ARouter.getInstance().build("/stitchfixs/ChackActivity").withString("orderId", orderId).navigation();
            }
        } else {
            // On a server-side error nothing navigates; ErrorHandle receives the message and
            // status code.
            new ErrorHandle(getActivity(), model.getError().getMessage(), model.status, getFragmentManager())
                    .errorHandle();
        }
    }
}
