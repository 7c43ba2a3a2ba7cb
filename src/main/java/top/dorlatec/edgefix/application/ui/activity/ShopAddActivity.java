/*
 * Edits the user's shipping address: it loads the saved address into a form, lets the user pick
 * province, city and district from a wheel picker, and saves the result through the ShopAddP
 * presenter. The status extra decides what happens after a save. With 0 it goes to the main screen
 * in a fresh task. With 1 or 2 it posts RefreshFixState, returns RESULT_OK and closes; 2 also
 * stores the new address id in Constants.ADDID. The presenter calls back into showAddData for the
 * load, into showData for the save, and into showError for either.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.ShopAddP;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.AddModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/ShopAddActivity")
public class ShopAddActivity extends BaseActivity<ShopAddP> implements View.OnClickListener {
    private TitleBarView mTitleBarView;
    private TextView mAdd, mBt;
    private EditText mName, mDetailAdd, mPhone;
    /**
     * Empty until showAddData finds a saved address with an id, so a first save sends an empty
     * addressId.
     */
    private String mAddressId = "";
    /**
     * 省市区
     */
    private String mProvince, mCity, mDistrict;
    CityPickerView mPicker = new CityPickerView();

    /**
     * 0, 1 or 2, read from the intent with a default of 0; see showData for what each means after
     * a save.
     */
    int status;
    String orderId = "";

    public static void start(Activity context, int status, String orderId, int requestCode) {
        Intent mIntent = new Intent(context, ShopAddActivity.class);
        mIntent.putExtra("status", status);
        mIntent.putExtra("orderId", orderId);
        // The caller receives RESULT_OK for requestCode after a save when status is 1 or 2.
        context.startActivityForResult(mIntent, requestCode);
    }
    /**
     * Starts without a result callback; use the Activity overload when the caller needs RESULT_OK.
     */
    public static void start(Context context, int status, String orderId) {
        Intent mIntent = new Intent(context, ShopAddActivity.class);
        mIntent.putExtra("status", status);
        mIntent.putExtra("orderId", orderId);
        context.startActivity(mIntent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        status = getIntent().getIntExtra("status", 0);
        // orderId stays "" when the extra is missing or empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
            orderId = getIntent().getStringExtra("orderId");
        }
        if (status == 1 || status == 2) {
            mTitleBarView.setLeftDrawable(R.drawable.ic_back_black);
        }

        //显示地址
        mPicker.init(this);
        // The picker opens on the province and city named by the string resources, and none of its
        // wheels wraps around.
        CityConfig cityConfig = new CityConfig.Builder()
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setShowGAT(true)
                .province(getString(R.string.stitchfix_citiy))
                .city(getString(R.string.stitchfix_sz))
                .build();
        mPicker.setConfig(cityConfig);

        loadAdd();
    }

    /**
     * 获得地址
     */
    private void loadAdd() {
        HashMap<String, String> map = new HashMap<>();
        getP().searchAdd(map);
        showLoadDialog("");
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mAdd = findViewById(R.id.tv_detail);
        mBt = findViewById(R.id.bt_add);
        mName = findViewById(R.id.et_name);
        mDetailAdd = findViewById(R.id.et_detail);
        mPhone = findViewById(R.id.et_phone);
    }

    @Override
    public void initEvent() {
        mAdd.setOnClickListener(this);
        mBt.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_shopadd;
    }

    @Override
    public ShopAddP newP() {
        return new ShopAddP();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        //添加省市区
        if (id == R.id.tv_detail) {
            // The soft keyboard is hidden first so it does not cover the picker.
            hideInput();
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    //如果是直辖市或假设地区
                    if (city.getName().equals(getString(R.string.stitchfix_units)) ||
                            city.getName().equals(getString(R.string.stitchfix_units))) {
                        // A city whose name equals the stitchfix_units string is blanked, so it
                        // drops out of the displayed text and the saved city.
                        city.setName("");
                    }

                    mAdd.setText(province.getName() + city.getName() + district.getName());

                    //省市区
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = district.getName();
                }

                @Override
                public void onCancel() {

                }
            });

            //显示
            mPicker.showCityPicker();
        //修改地址
        } else if (id == R.id.bt_add) {
            // All four values are trimmed, so fields that hold only spaces count as empty in
            // updateAdd.
            updateAdd(mName.getText().toString().trim(),
                    mPhone.getText().toString().trim(),
                    mAdd.getText().toString().trim(),
                    mDetailAdd.getText().toString().trim());
        }

    }

    /**
     * 修改地址
     *
     * @param name
     * @param phone
     * @param add
     * @param detailAdd
     */
    private void updateAdd(String name, String phone, String add, String detailAdd) {
        // Checks run in the order phone, name, area, detail, and stop at the first empty one; all
        // four show the same toast.
        if (Kits.Empty.check(phone)) {
            showToastCenter(getString(R.string.stitchfix_update_null));

            return;
        }

        if (Kits.Empty.check(name)) {
            showToastCenter(getString(R.string.stitchfix_update_null));

            return;
        }

        if (Kits.Empty.check(add)) {
            showToastCenter(getString(R.string.stitchfix_update_null));

            return;
        }

        if (Kits.Empty.check(detailAdd)) {
            showToastCenter(getString(R.string.stitchfix_update_null));

            return;
        }


        // Area parts come from the picker fields, so an area shown in mAdd but never picked or
        // loaded would send null values.
        Map<String, String> map = new HashMap<>();
        map.put("addressId", mAddressId);
        map.put("contactName", name);
        map.put("contactPhone", phone);
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("district", mDistrict);
        map.put("address", detailAdd);
        //待支付购买  需要orderId
        map.put("orderId", orderId);
        getP().updateAdd(map);

        showLoadDialog("");
    }


    /**
     * 请求失败
     *
     * @param bean
     */
    public void showError(NetError bean) {
        dissDialog();
        Api.showError(this, bean);
    }

    /**
     * 更新地址
     *
     * @param bean
     */
    public void showData(AddModel bean) {
        dissDialog();
        if (!bean.hasError) {
            // Status 0 clears the task and opens the main screen, so the user cannot go back to
            // this form.
            if (status == 0) {
                ARouter.getInstance().build("/app/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            } else if (status == 1 || status == 2) {
                if (status == 2) {
                    Constants.ADDID = bean.data.addressId;
                }
                showToastCenter(getString(R.string.stitchfix_update_add));
                // ShareRecordActivity listens for this event and reloads its first page.
                RxBus.getDefault().post(new RefreshFixState());

                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            new ErrorHandle(this, bean.error.getMessage(), bean.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * 获得地址
     *
     * @param bean
     */
    public void showAddData(AddModel bean) {
        dissDialog();
        if (!bean.hasError) {
            // Only the first saved address is used, and each form field is filled only when its
            // value is non-empty.
            if (!Kits.Empty.check(bean.data.mAddListList)) {
                if (!Kits.Empty.check(bean.data.mAddListList.get(0).contactName)) {
                    mName.setText("" + bean.data.mAddListList.get(0).contactName);
                }

                if (!Kits.Empty.check(bean.data.mAddListList.get(0).contactPhone)) {
                    mPhone.setText("" + bean.data.mAddListList.get(0).contactPhone);
                }

                // Province, city and district are copied only when the province is present, so a
                // loaded address without one leaves the area unset.
                if (!Kits.Empty.check(bean.data.mAddListList.get(0).province)) {
                    mAdd.setText(bean.data.mAddListList.get(0).province +
                            bean.data.mAddListList.get(0).city +
                            bean.data.mAddListList.get(0).district);

                    //省市区
                    mProvince = bean.data.mAddListList.get(0).province;
                    mCity = bean.data.mAddListList.get(0).city;
                    mDistrict = bean.data.mAddListList.get(0).district;
                }

                if (!Kits.Empty.check(bean.data.mAddListList.get(0).addressId)) {
                    mAddressId = bean.data.mAddListList.get(0).addressId;

                }

                if (!Kits.Empty.check(bean.data.mAddListList.get(0).address)) {
                    mDetailAdd.setText(bean.data.mAddListList.get(0).address);
                }

            }
        } else {
            new ErrorHandle(this, bean.error.getMessage(), bean.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * 隐藏输入框
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; in that case there is
        // no keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any RxBus subscriptions held under this activity, so events are not sent to a
        // destroyed screen.
        RxBus.getDefault().unregister(this);
    }
}
