/*
 * Lets the user pick a replacement size for one order item, or undo a pending exchange, and
 * returns the edited item to the caller. startResult launches the screen for a result with the
 * item serialized in the intent. initData queries the sizes for the item's original SKU, showData
 * hands the list to loadGroup, and loadGroup builds one radio button per size. Checking a size, or
 * toggling the damage box, writes directly into orderBean. A button tap then sets the reservation
 * status and finishes with RESULT_OK, carrying orderBean back under the same "orderBean" key.
 */
package top.dorlatec.edgefix.application.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.DisplayUtil;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.UpdateSkuP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;
import top.dorlatec.edgefix.common.protocol.SKUModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class UpdateSKUActivity extends BaseActivity<UpdateSkuP> implements View.OnClickListener {
    /**
     * Request code that the calling activity matches in onActivityResult to pick up the edited
     * orderBean.
     */
    public static final int REQUEST_CODE = 2000;

    private TextView mNull;
    private CheckBox mDamage;
    private NestedScrollView mNestedScrollView;
    private TextView mExchange;
    private TextView mUpdate;
    private RadioGroup mRadioList;
    /**
     * Shared mutable item: the damage box, the radio buttons and onClick all write into it, and it
     * is returned whole as the result.
     */
    private OrderItemModel.OrderList orderBean;
    private TextView item_title;
    private List<SKUModel.ProductSkuBeans> productSkuBeans = new ArrayList<>();
    private String defaultSkuId;
    private boolean isVisible;

    public static void startResult(Activity mContext, OrderItemModel.OrderList orderBean) {
        Intent intent = new Intent(mContext, UpdateSKUActivity.class);
        intent.putExtra("orderBean", orderBean);
        mContext.startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must exist before the checks below, since mUpdate and mDamage are touched right
        // away; checking mDamage fires the listener set in initWidget.
        initWidget();
        orderBean = (OrderItemModel.OrderList) getIntent().getSerializableExtra("orderBean");
        defaultSkuId = orderBean.originProductSkuId;
        isVisible = getIntent().getBooleanExtra("isVisible", false);
        initLoad();
        // Reservation status 3 or 4 marks an exchange already chosen, so the cancel option is
        // shown and the saved damage flag is restored.
        if (orderBean.reserveStatus == 3 || orderBean.reserveStatus == 4) {
            mUpdate.setVisibility(View.VISIBLE);
            if (orderBean.flawStatus == 1) {
                mDamage.setChecked(true);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productSkuBeans != null) {
            productSkuBeans.clear();
        }
    }

    private void initLoad() {
        showLoadDialog(getString(R.string.common_loading));
        Map<String, String> map = new HashMap<>();
        // Sizes are looked up by the item's original SKU id, not by any replacement id already
        // chosen.
        map.put("skuId", defaultSkuId);
        getP().getSkuQuery(map);
    }

    @Override
    public void initWidget() {
        mNull = findViewById(R.id.tv_null);
        mNestedScrollView = findViewById(R.id.nv);
        mExchange = findViewById(R.id.bv_exchange);
        mUpdate = findViewById(R.id.update_cancel);
        mDamage = findViewById(R.id.cb_damage);
        mRadioList = findViewById(R.id.option_list);
        item_title = findViewById(R.id.item_title);
        item_title.setText((UserUtil.GetData.getUserSex() == 1 ? "男" : "女") + "款尺寸");
        // Keeps orderBean.flawStatus in step with the box: 1 when checked, 0 when not.
        mDamage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                orderBean.flawStatus = 1;
            } else {
                orderBean.flawStatus = 0;
            }
        });
    }

    @Override
    public void initEvent() {
        mExchange.setOnClickListener(this);
        mUpdate.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_sku;
    }

    @Override
    public UpdateSkuP newP() {
        return new UpdateSkuP();
    }

    /**
     * The exchange button marks reservation 3 and keeps whatever productSkuId the radio listener
     * last wrote. The cancel button marks reservation 1 and restores the original SKU with an
     * empty property name. Both set mStatus to 1 and return the item with RESULT_OK.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bv_exchange) {
            orderBean.reserveStatus = 3;
            orderBean.mStatus = 1;
        } else if (id == R.id.update_cancel) {
            orderBean.reserveStatus = 1;
            orderBean.mStatus = 1;
            orderBean.productSkuId = orderBean.originProductSkuId;
            orderBean.exchangeSkuPropertyName = "";
        }
        Intent intent = new Intent();
        intent.putExtra("orderBean", orderBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
    }

    /**
     * The tag stores the list index; updateRadioGroup treats it as a child position, which holds
     * because buttons are appended to the group in list order.
     */
    public void loadGroup(List<SKUModel.ProductSkuBeans> list) {
        for (int i = 0; i < list.size(); i++) {
            final RadioButton button = new RadioButton(this);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.app_text_size_third_level));
            button.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            button.setButtonDrawable(ThemeColorUtil.getCheckbox());
            button.setTag(i);
            // A send value of 1 marks the size originally shipped, and the button label gets a
            // suffix saying so.
            String item = list.get(i).send == 1 ? list.get(i).skuPropertyName + "- 我们给您寄的尺寸" : list.get(i).skuPropertyName;
            // For an existing exchange, the button whose skuId equals the chosen productSkuId
            // starts checked and coloured.
            if (orderBean.reserveStatus == 3 || orderBean.reserveStatus == 4) {
                if (orderBean.productSkuId.equals(list.get(i).skuId)) {
                    button.setChecked(true);
                    button.setTextColor(ThemeColorUtil.getMainThemeColor());
                }
            }
            // A size with zero stock is relabelled as out of stock, unchecked and disabled, even
            // if it matched the saved choice above.
            if (list.get(i).skuStoreCount == 0) {
                item = list.get(i).skuPropertyName + "- 缺货";
                button.setChecked(false);
                button.setEnabled(false);
                button.setTextColor(mContext.getResources().getColor(R.color.baseres_color_line));
            }
            button.setText(item);
            button.setPadding(DisplayUtil.dp2px(this, 8), 0, 0, 0);
            final int index = i;
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // updateRadioGroup runs before the theme colour is set, so the selected button
                    // ends up with the theme colour while the others are reset by their own
                    // unchecked callbacks.
                    updateRadioGroup((Integer) buttonView.getTag());
                    button.setTextColor(ThemeColorUtil.getMainThemeColor());
                    orderBean.productSkuId = list.get(index).skuId;
                    orderBean.exchangeSkuPropertyName = list.get(index).skuPropertyName;
                } else {
                    button.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
                }
            });
            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.topMargin = DisplayUtil.dp2px(this, 10);
            params1.bottomMargin = DisplayUtil.dp2px(this, 10);
            mRadioList.addView(button, params1);
        }
    }

    /**
     * Enforces single selection by position: only child i stays checked. Example: with three sizes
     * and i = 1, children 0 and 2 are unchecked and child 1 remains checked.
     */
    private void updateRadioGroup(int i) {
        int count = mRadioList.getChildCount();
        for (int k = 0; k < count; k++) {
            ((RadioButton) mRadioList.getChildAt(k)).setChecked((k == i));
            if (((RadioButton) mRadioList.getChildAt(k)).isChecked()) {
                ((RadioButton) mRadioList.getChildAt(k)).setTextColor(getResources().getColor(R.color.baseres_size_color_one_title));
            }
        }
    }

    /**
     * An error response hides the list and shows the empty view. An empty list leaves both views
     * as they were, and a non-empty list replaces productSkuBeans and builds the buttons.
     */
    public void showData(SKUModel body) {
        dissDialog();
        if (body.hasError) {
            mNestedScrollView.setVisibility(View.GONE);
            mNull.setVisibility(View.VISIBLE);
            new ErrorHandle(this, body.error.getMessage(), body.status, getSupportFragmentManager()).errorHandle();

        } else {
            if (!Kits.Empty.check(body.getData().mProductSkuBeansList)) {
                mNestedScrollView.setVisibility(View.VISIBLE);
                mNull.setVisibility(View.GONE);
                productSkuBeans.clear();
                productSkuBeans = body.getData().mProductSkuBeansList;
                loadGroup(productSkuBeans);
            }


        }
    }
}
