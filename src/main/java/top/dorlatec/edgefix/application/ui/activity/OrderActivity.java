/*
 * Walks the user through the items of an order one page at a time. loadDate asks OrderItemP for
 * the order, and showData joins the regular and retail items into mListList and builds one
 * OrderFragment per entry in a ViewPager. It also adds an indicator dot per entry and animates a
 * highlight dot over them. mCurrent tracks the page. When a page is left by a swipe or by the
 * title's right button, an item with mStatus 1 is sent to the server as an OrderItemCheckoutBean.
 * showDataNext then uses isRoll to decide whether to move on. Past the last page the flow goes to
 * ChackActivity with the order id, and onResume reads the shared static Constants.UPDATE_TYPE.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.DynamicFragmentAdapter;
import top.dorlatec.edgefix.application.present.OrderItemP;
import top.dorlatec.edgefix.application.ui.fragment.OrderFragment;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.OrderItemCheckoutBean;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/OrderActivity")
public class OrderActivity extends BaseActivity<OrderItemP> {

    private ViewPager mContentViewPager;
    /**
     * The pixel step between adjacent dots, measured once after layout. Example: dots with left
     * edges 0 and 60 give 60.
     */
    private int mDistance;
    private LinearLayout mIn_ll;
    private ImageView mlight;
    private ImageView mLight_dots;
    private TitleBarView mTitleBarView;
    /**
     * The shared layout params for every dot, with a 40 px right margin. addDots reads them, so
     * they must exist before the first showData.
     */
    private LinearLayout.LayoutParams layoutParams;
    private DynamicFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    private FragmentManager fm;
    private List<OrderItemModel.OrderList> mListList = new ArrayList<>();
    /**
     * The index of the page being worked on, used for checkout, next-page logic and replacing
     * results. It goes back to 0 in onDestroy.
     */
    private int mCurrent = 0;
    public OrderItemModel.DataBean mOrderItemModel;
    /**
     * True when a checkout was sent because of a swipe, where the page has already changed. False
     * when the title button sent it, where a successful reply should advance.
     */
    public boolean isRoll;
    /**
     * Set from the loaded order and passed on as the "orderId" extra once the last page is
     * finished.
     */
    public String orderId;


    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        initTitle();
        loadDate();

        // Created after loadDate has sent the request. That works only because the response is
        // handled after initData returns.
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 40, 0);

    }

    private void loadDate() {
        showLoadDialog(getString(R.string.common_loading));
        HashMap<String, String> map = new HashMap<>();
       // The order request is sent with an empty parameter map.
       getP().getOrderItem(map);
    }



    public void initTab(List<OrderItemModel.OrderList> list) {
        this.list.clear();
        for (int i = 0; i < list.size(); i++) {
            this.list.add(OrderFragment.getInstance(list.get(i)));
        }
        fm = getSupportFragmentManager();
        adapter = new DynamicFragmentAdapter(fm, this.list);
        mContentViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every OrderFragment stays alive and
        // onActivityResult can refresh list.get(mCurrent) directly.
        mContentViewPager.setOffscreenPageLimit(this.list.size());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each recognised flag value is reset to NONE once handled, so the jump to page 0
        // (COLLOCATE) or page index 5 (OTHER) happens once per setting.
        if (Constants.UPDATE_TYPE.equals(Constants.UPDATE_TYPE_COLLOCATE)) {
            mContentViewPager.setCurrentItem(0);
            Constants.UPDATE_TYPE = Constants.UPDATE_TYPE_NONE;
        } else if (Constants.UPDATE_TYPE.equals(Constants.UPDATE_TYPE_OTHER)) {
            mContentViewPager.setCurrentItem(5);
            Constants.UPDATE_TYPE = Constants.UPDATE_TYPE_NONE;
        }

    }


    private void moveDots(int size) {
        // A one-shot layout listener that measures the dot spacing after the row is laid out and
        // then removes itself. With a single dot, the distance is that dot's own left offset.
        mLight_dots.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (size == 1) {
                            mDistance = mIn_ll.getChildAt(0).getLeft();
                        } else {
                            mDistance = mIn_ll.getChildAt(1).getLeft()
                                    - mIn_ll.getChildAt(0).getLeft();
                        }


                        mLight_dots.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });

        mContentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Moves the highlight by position plus offset times the dot step. Example:
                // position 1, offset 0.5 and step 60 give a left margin of 90.
                float leftMargin = mDistance * (i + v);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLight_dots
                        .getLayoutParams();
                params.leftMargin = (int) leftMargin;
                mLight_dots.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int i) {
                // submit the choice made on the page being left
                if (isChoose(mListList.get(mCurrent))) {
                    OrderItemCheckoutBean orderItemCheckoutBean = initCheckoutBean(mListList.get(mCurrent));
                    getP().getCheckout(orderItemCheckoutBean);
                }
                // mCurrent changes only after the checkout above, so that checkout uses the page
                // being left. isRoll true tells showDataNext not to advance again.
                mCurrent = i;
                isRoll = true;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
    }

    public void showData(OrderItemModel orderItemModel) {
        dissDialog();

        if (!orderItemModel.hasError) {
            mOrderItemModel = orderItemModel.getData();
            // Kept even when the item list turns out to be empty.
            orderId = mOrderItemModel != null ? mOrderItemModel.orderId : null;
            if (mOrderItemModel != null && mOrderItemModel.mListList != null && mOrderItemModel.mListList.size() > 0) {
                // Regular items come first and retail items follow. The pages, dots and mCurrent
                // indexes all follow this combined order.
                mListList.addAll(mOrderItemModel.mListList);
                if (!Kits.Empty.check(mOrderItemModel.retailOrderItems)) {
                    mListList.addAll(mOrderItemModel.retailOrderItems);
                }
                initTab(mListList);
                addDots(mListList.size());
                moveDots(mListList.size());
            } else {
                // A short toast tells the user the order has no items, and no pages or dots are
                // built.
                Toast.makeText(OrderActivity.this, "暂无商品", Toast.LENGTH_SHORT).show();
            }

        } else {
            new ErrorHandle(this, orderItemModel.error.getMessage(), orderItemModel.status, getSupportFragmentManager()).errorHandle();
        }

    }


    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The bounds check keeps the right button from reading past the list, for example
                // when no items loaded.
                if (mCurrent < mListList.size()) {
                    OrderActivity.this.next(mListList.get(mCurrent));
                }
            }
        });
    }

    public void next(OrderItemModel.OrderList orderList) {
        if (isChoose(orderList)) {
            OrderItemCheckoutBean orderItemCheckoutBean = initCheckoutBean(orderList);
            getP().getCheckout(orderItemCheckoutBean);
            // Clearing isRoll makes a successful showDataNext advance the page. The loading dialog
            // stays up until that reply arrives.
            isRoll = false;
            showLoadDialog("");
        } else {
            // An item that is not chosen is not submitted, and the flow moves on at once.
            nextDate();
        }


    }

    public void nextDate() {
        // Example: with 3 pages, mCurrent 1 passes 1 <= 1 and moves to page 2. At mCurrent 2 the
        // check fails and ChackActivity opens.
        if (mCurrent <= list.size() - 2) {
            mContentViewPager.setCurrentItem(++mCurrent);
        } else {
            ARouter.getInstance().build("/stitchfixs/ChackActivity")
                    .withString("orderId",orderId)
                    .navigation();
        }
    }

    public boolean isChoose(OrderItemModel.OrderList orderList) {
        if (orderList == null) {
            return false;
        }
        // Only an mStatus of exactly 1 counts as chosen, and a null entry never does.
        return orderList.mStatus == 1;
    }

    public OrderItemCheckoutBean initCheckoutBean(OrderItemModel.OrderList orderList) {
        if (orderList == null) {
            // A null entry produces a bean with all fields at their defaults.
            return new OrderItemCheckoutBean();
        }
        OrderItemCheckoutBean orderItemCheckoutBean = new OrderItemCheckoutBean();
        orderItemCheckoutBean.orderItemId = orderList.orderItemId;
        orderItemCheckoutBean.productSkuId = orderList.productSkuId;
        orderItemCheckoutBean.originProductSkuId = orderList.originProductSkuId;
        orderItemCheckoutBean.reserveStatus = orderList.reserveStatus;
        // Each checkout submits a quantity of 1, whatever the item holds.
        orderItemCheckoutBean.quantity = 1;
        orderItemCheckoutBean.flawStatus = orderList.flawStatus;
        orderItemCheckoutBean.mComments = orderList.mComments;
        return orderItemCheckoutBean;
    }

    public void showDataNext(BaseModel baseModel) {
        dissDialog();
        if (!baseModel.hasError) {
            // After a button-driven checkout the page advances. After a swipe-driven one the page
            // has already moved, so only the flag is cleared.
            if (!isRoll) {
                nextDate();
            } else {
                isRoll = false;
            }
        } else {
            new ErrorHandle(this, baseModel.error.getMessage(), baseModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mContentViewPager = findViewById(R.id.in_viewpager);
        mIn_ll = (LinearLayout) findViewById(R.id.in_ll);

        mLight_dots = (ImageView) findViewById(R.id.iv_light_dots);


    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stistchfix_activity_order;
    }

    @Override
    public OrderItemP newP() {
        return new OrderItemP();
    }

    private void addDots(int size) {
        for (int i = 0; i < size; i++) {
            // A new ImageView is made for each dot, and the field keeps only the last one.
            mlight = new ImageView(this);
            mlight.setImageResource(R.drawable.light_dot);
            mIn_ll.addView(mlight, layoutParams);
        }
        mLight_dots.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCurrent = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are handled. For request code 2000 the returned "orderBean"
        // replaces the current entry, and its fragment is refreshed to match.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2000:
                OrderItemModel.OrderList orderList= (OrderItemModel.OrderList) intent.getSerializableExtra("orderBean");
                mListList.set(mCurrent,orderList);
                ((OrderFragment)list.get(mCurrent)).refresh(orderList);
                break;
        }
    }
}
