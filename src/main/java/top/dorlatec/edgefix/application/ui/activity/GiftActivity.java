/*
 * Drives a gift card screen with two modes toggled by a radio group: buying a card, and a tabbed
 * list of the user's cards. On start it finds the views, opens a loading dialog, asks the
 * presenter for the card list and builds three list pages; showData, showPre and showError each
 * close that dialog. The buyer picks a face value in a separate routed screen launched for a
 * result, and its reply fills denominationId. Next then sends giftCardId, denominationId, the
 * message and userGiftId to the presenter, and a successful reply records the new userGiftCardId
 * and routes on with the model.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.GiftP;
import top.dorlatec.edgefix.application.ui.fragment.GiftListFragment;
import top.dorlatec.edgefix.application.ui.listener.FragmentListener;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.GiftCardModel;
import top.dorlatec.edgefix.common.protocol.PrePurchasedGiftModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

public class GiftActivity extends BaseActivity<GiftP> implements FragmentListener {

    /**
     * Static, so one value is shared by every instance in the process; each tab selection
     * overwrites it with the tab index, 0 to 2 in the order the tabs are added.
     */
    public static int type;
    private RadioGroup mRadioGroup;
    private RadioButton mBuy;
    private RadioButton mGift;
    private LinearLayout mBuyCard;
    private RelativeLayout mSelect;
    private TextView mValue;
    private LinearLayout mMyCard;
    private TextView mNext;
    private ImageView mImageCard;
    private EditText mMessage;
    private QMUITabSegment mTabSegment;
    private ViewPager mContentViewPager;
    /**
     * Taken from the first card of the loaded list; stays null if that list is empty or has not
     * arrived yet.
     */
    private String giftCardId;
    /**
     * Set only from the face-value picker's result; Next sends nothing while it is empty.
     */
    private String denominationId;
    private GiftCardModel mCardModels;
    /**
     * Index of the chosen face value, handed to the picker and returned by it; it starts at -1 and
     * falls back to -1 when the result carries no index.
     */
    private int mCurrent = -1;
    /**
     * Sent as userGiftCardId with every purchase request: empty until showPre stores the id from a
     * successful reply, after which later requests carry that id.
     */
    public String userGiftId = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be found first, because the listeners and the result handlers all write to
        // them.
        initWidget();
        // Opened before the request so the result handlers, which call dissDialog, have a dialog
        // to close.
        showLoadDialog(getString(R.string.common_loading));
        load();
        initTabAndPager();
    }

    /**
     * Builds the request parameters as strings, lastId empty and a count of 10, and hands them to
     * the presenter.
     */
    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("lastId", "");
        map.put("count", "10");
        getP().getGiftCardList(map);
    }

    @Override
    public void initWidget() {
        mRadioGroup = findViewById(R.id.rg_select);
        mBuy = findViewById(R.id.rb_buy);
        mGift = findViewById(R.id.rb_gift);
        mBuyCard = findViewById(R.id.ll_buy_card);
        mMyCard = findViewById(R.id.ll_my_card);
        mMessage = findViewById(R.id.ed_message);
        mNext = findViewById(R.id.tv_next);
        mValue = findViewById(R.id.tv_value);
        mSelect = findViewById(R.id.rv_select);
        mTabSegment = findViewById(R.id.tabSegment);
        mContentViewPager = findViewById(R.id.content_view_pager);
        mImageCard = findViewById(R.id.ic_card);
    }

    @Override
    public void initEvent() {
        // Checking a button sets the chosen label to size 15 and the other to 12, and shows only
        // the section that belongs to it; any other id changes nothing.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_buy) {
                mBuy.setTextSize(15f);
                mGift.setTextSize(12f);
                mBuyCard.setVisibility(View.VISIBLE);
                mMyCard.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_gift) {
                mBuy.setTextSize(12f);
                mGift.setTextSize(15f);
                mMyCard.setVisibility(View.VISIBLE);
                mBuyCard.setVisibility(View.GONE);
            }
        });
        mSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the loaded model, which is null if the list has not arrived, and the
                // current index under the keys cardModels and curront, and starts the picker with
                // request code 10001.
                ARouter.getInstance().build("/stitchfixs/ParValueDialogActivity")
                        .withSerializable("cardModels", mCardModels)
                        .withInt("curront", mCurrent)
                        .navigation(GiftActivity.this, 10001);
            }
        });
        mNext.setOnClickListener(view -> {
            // No request is sent until a face value has been picked; the toast asks the user to
            // choose one instead.
            if (Kits.Empty.check(denominationId)) {
                Toast.makeText(this, "请选择面值", Toast.LENGTH_LONG).show();
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("giftCardId", giftCardId);
                params.put("denominationId", denominationId);
                params.put("message", mMessage.getText().toString());
                params.put("userGiftCardId", userGiftId);
                getP().getPreurchased(params);
                // The dialog is closed by showPre or showError.
                showLoadDialog(getString(R.string.common_loading));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 10001 is handled; any other result code leaves the selection as it
        // was.
        if (resultCode == 10001) {
            String cardName = data.getStringExtra("card");
            denominationId = data.getStringExtra("cardId");
            mCurrent = data.getIntExtra("current", -1);
            // The picker returns the value name, its id and its index; for a name of 100 the label
            // reads 100元.
            mValue.setText(cardName + "元");
        }
    }


    private void initTabAndPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        GiftListFragment notGivenFragment = new GiftListFragment();
        GiftListFragment givenFragment = new GiftListFragment();
        GiftListFragment receivedFragment = new GiftListFragment();
        fragmentList.add(notGivenFragment);
        fragmentList.add(givenFragment);
        fragmentList.add(receivedFragment);
        // The three pages share one fragment class and get no arguments here; their order matches
        // the tabs added below, so index i of the pager and the tab segment refer to the same
        // page.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, false);
        mContentViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive instead of recreating
        // them as the user swipes.
        mContentViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setHasIndicator(false);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(false);
        // Each tab gets the title colour as its normal text colour and the theme colour when
        // selected.
        QMUITabSegment.Tab notGivenTab = new QMUITabSegment.Tab(null, null, getText(R.string.stitchifix_giveaway), true);
        notGivenTab.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor());
        QMUITabSegment.Tab givenTab = new QMUITabSegment.Tab(null, null, getText(R.string.stitchifix_send), true);
        givenTab.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor());
        QMUITabSegment.Tab receivedTab = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_achieve), true);
        receivedTab.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor());
        // The 12 dp size is converted to pixels for the current screen density.
        mTabSegment.setTabTextSize(Kits.Dimens.dp2px(this, 12));
        mTabSegment.addTab(notGivenTab);
        mTabSegment.addTab(givenTab);
        mTabSegment.addTab(receivedTab);
        // Passing false makes the segment keep the tabs added above instead of taking titles from
        // the adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Clears the tab's badge and records the index in the static type field.
                mTabSegment.hideSignCountView(index);
                type = index;
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
                mTabSegment.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.stichfix_activity_gift;
    }

    @Override
    public GiftP newP() {
        return new GiftP();
    }


    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
    }

    /**
     * Loads the first card's image with a corner radius of 10 and keeps its giftCardId; the whole
     * model is kept for the picker even when its card list is empty. An error reply goes to
     * ErrorHandle with its message and status instead.
     */
    public void showData(GiftCardModel model) {
        dissDialog();
        if (!model.hasError) {
            if (!model.getData().cardList.isEmpty()) {
                ILFactory.getLoader().loadCorner(model.getData().cardList.get(0).mCardImage.url, mImageCard, 10, null);
                giftCardId = model.getData().cardList.get(0).giftCardId;
            }
            mCardModels = model;
        } else {
            new ErrorHandle(this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }


    public void showPre(PrePurchasedGiftModel model) {
        dissDialog();
        if (!model.hasError) {
            // Stored so that a later Next press sends this id as userGiftCardId.
            userGiftId = model.getData().userGiftCardId;
            ARouter.getInstance().build("/stitchfixs/BaleActivity").withSerializable("model", model).navigation();
        } else {
            new ErrorHandle(this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }

    }


    /**
     * RadioGroup fires its listener only when the checked id changes, so check alone would not
     * reapply the sizes and visibility when rb_buy is already checked; the buy-mode state is
     * therefore also set directly.
     */
    @Override
    public void setBuyGiftCard() {
        mRadioGroup.check(R.id.rb_buy);
        mBuy.setTextSize(15f);
        mGift.setTextSize(12f);
        mBuyCard.setVisibility(View.VISIBLE);
        mMyCard.setVisibility(View.GONE);
    }
}
