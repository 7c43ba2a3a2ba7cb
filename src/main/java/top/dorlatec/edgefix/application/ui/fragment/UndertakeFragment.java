/*
 * Shows one order item as a page inside OrderActivity: prices picked by membership level, a title
 * with the brand in bold, the first picture, keep and return buttons, and a list of feedback
 * questions. initUI must bind the widgets before lazyLoad runs. lazyLoad then reads the activity's
 * order model and current index, and initLevel fills the views and copies the item's status into
 * the shared static fields. initAdapter binds the questions and merges answers into mComments, and
 * commitModel packs that state into a checkout bean. An RxBus "reserveStatus" event restyles the
 * buttons from the statics, and onDestroyView resets them and unsubscribes.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.SeekBarAdapter;
import top.dorlatec.edgefix.application.ui.activity.OrderActivity;
import top.dorlatec.edgefix.application.ui.activity.VipIntroductionActivity;
import top.dorlatec.edgefix.common.protocol.OrderItemCheckoutBean;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;
import top.dorlatec.edgefix.common.protocol.UserInfoModel;

/**
 * Page fragment of OrderActivity. The status fields below are static, so every page instance
 * shares one value; each page reloads them from its own item in initLevel, and onDestroyView of the
 * page on screen resets them.
 */
public class UndertakeFragment extends LazyLoadFragment implements View.OnClickListener {

    /**
     * The code treats 1 as keep and 2 as return. The bus handler disables both buttons for 3 and
     * 4, and onDestroyView sets it to 0.
     */
    public static int reserveStatus = 1;


    /**
     * Copied from the item in initLevel, passed to the checkout bean, and reset to 0 on destroy.
     */
    public static int flawStatus;
    /**
     * Name of the exchange size. When it is empty or null, the replace label shows its default
     * text.
     */
    public static String mSize = "";

    /**
     * Product SKU of the current item, sent to the SKU screen and the checkout bean, and set to
     * null on destroy.
     */
    public static String SkuId = "";
    /**
     * Answers keyed by feedbackQuestionId. The listeners update an existing id in place rather
     * than adding another entry. onDestroyView clears this list instead of replacing it, so the
     * same list object stays in use.
     */
    public static List<OrderItemCheckoutBean.comments> mComments = new ArrayList<>();
    /**
     * Index of this page, taken once from OrderActivity.mCurrent in lazyLoad and compared with
     * mCurrent later to tell whether this page is the current one.
     */
    public int mInt;
    /**
     * The whole order from the activity; each item's data is read through mListList at an index.
     */
    private OrderItemModel.DataBean mItemModel;
    private ImageView mPic, msVip;
    private TextView mMarketPrice, mVipPrice, mSellingPrice, mIsSellingPrice,
            mBrand, mKeep, mReturn, mReplace, mCheck, mIsVipPrice;
    private RelativeLayout mVip, mNoVip;
    private SeekBarAdapter mBarAdapter;
    private RecyclerView mRSeekBar;

    @Override
    protected int setContentView() {
        return R.layout.stitchfix_order_fist;
    }

    @Override
    protected void lazyLoad() {
        XLog.d("reserveStatus 状态值：" + reserveStatus);
        // The cast needs the host activity to be OrderActivity, otherwise it throws
        // ClassCastException.
        mItemModel = ((OrderActivity) getActivity()).mOrderItemModel;
        mInt = OrderActivity.mCurrent;
        initLevel();
        initAdapter();
        // The handler ignores the string payload and reads the statics at the moment of the event.
        // Status 3 disables only the current page's buttons, while status 4 disables them on every
        // page that gets the event. Example: mInt 0, mCurrent 1 and status 3 fall to the last
        // branch, which only re-enables the buttons.
        RxBus.getDefault().subscribe(this, "reserveStatus", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String o) {
                if ((mInt == OrderActivity.mCurrent && reserveStatus == 3) || reserveStatus == 4) {
                    mKeep.setBackgroundResource(R.drawable.border_write);
                    mKeep.setTextColor(getResources().getColor(R.color.black_size));
                    mReturn.setBackgroundResource(R.drawable.border_write);
                    mReturn.setTextColor(getResources().getColor(R.color.black_size));
                    mKeep.setEnabled(false);
                    mReturn.setEnabled(false);
                } else if ((mInt == OrderActivity.mCurrent && reserveStatus == 1) || reserveStatus == 2) {
                    (reserveStatus == 2 ? mReturn : mKeep).setBackgroundResource(R.drawable.activity_btn);
                    (reserveStatus == 2 ? mReturn : mKeep).setTextColor(getResources().getColor(R.color.colorAccent));
                    mKeep.setEnabled(true);
                    mReturn.setEnabled(true);
                } else {
                    mKeep.setEnabled(true);
                    mReturn.setEnabled(true);
                }

                // Only the current page shows the chosen size; the other pages fall back to the
                // default text.
                if (!Kits.Empty.check(mSize) && mInt == OrderActivity.mCurrent) {
                    mReplace.setText(getText(R.string.stitchfix_size) + mSize);
                } else {
                    mReplace.setText(getText(R.string.stitchfix_change));
                }
            }
        });
    }


    @Override
    public View initUI(View view) {
        // initEvent sets listeners on fields assigned here, so this order must hold.
        initWidget(view);
        initEvent();
        return super.initUI(view);
    }


    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRSeekBar.setLayoutManager(linearLayoutManager);
        mBarAdapter = new SeekBarAdapter(getActivity());
        mRSeekBar.setAdapter(mBarAdapter);
        // This reads at OrderActivity.mCurrent, which equals mInt here because lazyLoad has just
        // copied it.
        mBarAdapter.setData(mItemModel.mListList.get(OrderActivity.mCurrent).mQuestionsBeans);
        mBarAdapter.setItemClickListener(new SeekBarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String feedbackQuestionId, String answers) {

                // An empty answer changes nothing in mComments, but commitModel below still runs.
                if (!Kits.Empty.check(answers)) {
                    OrderItemCheckoutBean.comments comments = new OrderItemCheckoutBean.comments();
                    comments.feedbackQuestionId = feedbackQuestionId;
                    comments.userAnswerValue = answers;
                    // update an existing answer for this question, otherwise add a new one
                    boolean equals = true;
                    if (!Kits.Empty.check(mComments)) {
                        for (int i = 0; i < mComments.size(); i++) {
                            // The loop has no break, so every entry with this id gets the new
                            // value.
                            if (mComments.get(i).feedbackQuestionId.equals(feedbackQuestionId)) {
                                mComments.get(i).userAnswerValue = answers;
                                equals = false;
                            }
                        }
                    }
                    if (equals) {
                        mComments.add(comments);
                    }
                }
                commitModel(OrderActivity.mCurrent);

            }

            @Override
            public void onSeekChend(String feedbackQuestionId, String answers) {
                OrderItemCheckoutBean.comments comments = new OrderItemCheckoutBean.comments();
                comments.feedbackQuestionId = feedbackQuestionId;
                comments.userAnswerValue = answers;
                boolean equals = true;
                if (!Kits.Empty.check(mComments)) {
                    for (int i = 0; i < mComments.size(); i++) {
                        if (mComments.get(i).feedbackQuestionId.equals(feedbackQuestionId)) {
                            mComments.get(i).userAnswerValue = answers;
                            equals = false;
                        }
                    }
                }
                if (equals) {
                    mComments.add(comments);
                }
            }
        });
    }

    /**
     * Builds the bean from the item at the given index plus the static fields, with quantity fixed
     * at 1. mComments is assigned by reference, so the bean and the static list are the same list.
     */
    public void commitModel(int mCurrent) {
        OrderItemCheckoutBean mCheckoutBean = new OrderItemCheckoutBean();
        mCheckoutBean.orderItemId = mItemModel.mListList.get(mCurrent).orderItemId;
        mCheckoutBean.productSkuId = SkuId;
        mCheckoutBean.originProductSkuId = mItemModel.mListList.get(mCurrent).originProductSkuId;
        mCheckoutBean.reserveStatus = reserveStatus;
        mCheckoutBean.quantity = 1;
        mCheckoutBean.flawStatus = flawStatus;
        mCheckoutBean.mComments = mComments;
    }

    @SuppressLint("SetTextI18n")
    private void initLevel() {
        // Reads the stored user under key "UserInfo" and casts it to UserInfoModel.
        UserInfoModel userInfo = (UserInfoModel) SharedPref.getInstance(getActivity()).get("UserInfo", "");
        // A level of 0 or below hides the VIP block and shows the plain selling price. Level 1000
        // shows the VIP price and the selling price. Any other positive level, such as 500, writes
        // no price text here.
        if (userInfo.data.memberLevel == 0 || userInfo.data.memberLevel < 0) {
            mVip.setVisibility(View.GONE);
            mIsSellingPrice.setText(getString(R.string.stitchfix_price_unit) + mItemModel.mListList.get(OrderActivity.mCurrent).sellingPrice);
        } else {
            if (userInfo.data.memberLevel == 1000) {
                mVip.setVisibility(View.VISIBLE);
                mVipPrice.setText(getString(R.string.stitchfix_price_unit) + mItemModel.mListList.get(OrderActivity.mCurrent).vipPrice);
                mSellingPrice.setText(getString(R.string.stitchfix_selling_price) + mItemModel.mListList.get(OrderActivity.mCurrent).sellingPrice);
                Kits.Package.getNameLine(mSellingPrice);
            }
        }
        // These lines overwrite the statics left by any other page with this item's values.
        SkuId = mItemModel.mListList.get(OrderActivity.mCurrent).productSkuId;
        reserveStatus = mItemModel.mListList.get(OrderActivity.mCurrent).reserveStatus;
        flawStatus = mItemModel.mListList.get(OrderActivity.mCurrent).flawStatus;
        mSize = mItemModel.mListList.get(OrderActivity.mCurrent).exchangeSkuPropertyName;
        if (!Kits.Empty.check(mSize)) {
            mReplace.setText(getText(R.string.stitchfix_size) + mSize);
        }
        // Any status other than 1 or 2 leaves both buttons in their layout style.
        if (reserveStatus == 1) {
            mKeep.setBackgroundResource(R.drawable.activity_btn);
            mKeep.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (reserveStatus == 2) {
            mReturn.setBackgroundResource(R.drawable.activity_btn);
            mReturn.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        mMarketPrice.setText(getString(R.string.stitchfix_market_price) + mItemModel.mListList.get(OrderActivity.mCurrent).marketPrice);
        Kits.Package.getNameLine(mMarketPrice);
        SpannableString mSpannableString = new SpannableString(mItemModel.mListList.get(OrderActivity.mCurrent).brandName + mItemModel.mListList.get(OrderActivity.mCurrent).productName);
        // Bold covers the first brandName.length() characters, which is the brand part. Example:
        // brand "Abc" and product "Shirt" give "AbcShirt" with characters 0 to 3 in bold.
        mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, mItemModel.mListList.get(OrderActivity.mCurrent).brandName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBrand.setText(mSpannableString);
        // With pictures, the first one is loaded; with none, the loader gets an empty string and
        // the same default drawable options.
        if (!Kits.Empty.check(mItemModel.mListList.get(OrderActivity.mCurrent).productSkuPictures)) {
            ILFactory.getLoader().loadNet(mPic, mItemModel.mListList.get(OrderActivity.mCurrent).productSkuPictures.get(0)
                    , new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
        } else {
            ILFactory.getLoader().loadNet(mPic, ""
                    , new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
        }


    }


    public void initWidget(View view) {
        mPic = view.findViewById(R.id.iv_sku_pic);
        mVip = view.findViewById(R.id.pa_vip);
        mVipPrice = view.findViewById(R.id.tv_vip);
        mSellingPrice = view.findViewById(R.id.tv_novip);
        mMarketPrice = view.findViewById(R.id.tv_brand);
        mIsSellingPrice = view.findViewById(R.id.tv_no);
        mBrand = view.findViewById(R.id.tv_type);
        // mKeep is tv_style and mReturn is tv_item, and the cases in onClick rely on this mapping.
        mKeep = view.findViewById(R.id.tv_style);
        mReturn = view.findViewById(R.id.tv_item);
        mReplace = view.findViewById(R.id.tv_replace);
        mCheck = view.findViewById(R.id.tv_check);
        mRSeekBar = view.findViewById(R.id.ev_seekbar);

        msVip = view.findViewById(R.id.iv_vip);


    }


    public void initEvent() {
        mKeep.setOnClickListener(this);
        mReturn.setOnClickListener(this);
        mReplace.setOnClickListener(this);
        mCheck.setOnClickListener(this);
        msVip.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Return click. It switches only from status 1 or 2, so on a page with status 3 or 4
            // nothing happens.
            case R.id.tv_item:
                if (reserveStatus == 1 || reserveStatus == 2) {
                    mReturn.setBackgroundResource(R.drawable.activity_btn);
                    mReturn.setTextColor(getResources().getColor(R.color.colorAccent));
                    mKeep.setBackgroundResource(R.drawable.border_write);
                    mKeep.setTextColor(getResources().getColor(R.color.black_size));
                    reserveStatus = 2;
                }

                break;
            case R.id.tv_style:
                // Keep click, the mirror of the return case, which sets status 1.
                if (reserveStatus == 1 || reserveStatus == 2) {
                    mKeep.setBackgroundResource(R.drawable.activity_btn);
                    mKeep.setTextColor(getResources().getColor(R.color.colorAccent));
                    mReturn.setBackgroundResource(R.drawable.border_write);
                    mReturn.setTextColor(getResources().getColor(R.color.black_size));
                    reserveStatus = 1;
                }
                break;
            case R.id.tv_replace:
                // Opens the SKU screen with the current static SkuId.
                ARouter.getInstance().build("/order/SKUActivity")
                        .withString("skuId", SkuId)
                        .navigation();
                break;
            case R.id.tv_check:
                // Passes the order id of the whole order, not of one item.
                ARouter.getInstance().build("/stitchfixs/ChackActivity")
                        .withString("orderId", mItemModel.orderId)
                        .navigation();
                break;
            case R.id.iv_vip:
                VipIntroductionActivity.Companion.start(view.getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The statics outlive this view, so they are reset here so the next page does not inherit
        // them. They hold the state of the page on screen, so only that page resets them; an
        // off-screen page that the pager drops leaves them alone.
        if (mInt == OrderActivity.mCurrent) {
            reserveStatus = 0;
            XLog.d("reserveStatus 状态值：" + reserveStatus);
            flawStatus = 0;
            if (mKeep != null) {
                mKeep.setEnabled(true);
            }
            if (mReturn != null) {
                mReturn.setEnabled(true);
            }
            SkuId = null;
            mSize = null;
            if (mComments != null) {mComments.clear();}
        }
        // Runs for every page, current or not, so each page drops its own subscription.
        RxBus.getDefault().unregister(this);

    }
}
