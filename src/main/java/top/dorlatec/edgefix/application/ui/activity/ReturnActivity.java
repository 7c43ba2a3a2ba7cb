/*
 * Collects a pickup contact, region, detailed address and pickup time, and submits them as a
 * reservation through the ReturnAddP presenter. initData reads the "status" extra, sets up the
 * region wheel and requests the saved reservation. showAddData uses that reply to prefill the form
 * and remember the record id. The pickup day and time come from the static mDate and mTimes, which
 * onResume copies into the time label once both are non-empty. Submitting checks every field,
 * turns the day label into a yyyy-MM-dd date and sends the map. showData then broadcasts
 * RefreshFixState and returns to the main screen.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.ReturnAddP;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.ReservationModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;

public class ReturnActivity extends BaseActivity<ReturnAddP> implements View.OnClickListener {
    private TextView mAdd, mBt, mTime;
    private EditText mDetailAdd, mName, mPhone;
    private TitleBarView mTitleBarView;
    /**
     * Taken from the "status" intent extra, default 0. A value of 1 shows the back icon in the
     * title bar. A value of 2 makes the back key restart the main screen in a fresh task.
     */
    private int status;
    /**
     * Stays empty unless the loaded reservation has a rid, and is sent as "rid" on submit.
     */
    private String mAddressId = "";//默认地址id
    /**
     * Set either by the region picker or by the loaded reservation, and sent as "province", "city"
     * and "district" on submit.
     */
    private String mProvince;//省
    private String mCity;//市
    private String mDistrict;//区
    /**
     * Public and static so code outside this activity can set them. onResume copies them into the
     * time label, and updateAdd sends them to the server.
     */
    public static String mTimes = "";
    public static String mDate = "";
    /**
     * Resolved pickup date sent as "pickupDate". It is only reassigned when mDate matches one of
     * the known labels in updateAdd.
     */
    private String date;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics outlive the activity, so they are cleared here to keep a stale selection out
        // of the next instance.
        mTimes = null;
        mDate = null;
        RxBus.getDefault().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a time set while this screen was in the background shows up
        // when it returns to the front.
        if (!Kits.Empty.check(mTimes) && !Kits.Empty.check(mDate)) {
            mTime.setText("上门取件 " + mDate + mTimes);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        status = getIntent().getIntExtra("status", 0);
        initTitle(status);
        // The picker needs this context before setConfig and showCityPicker are called.
        mPicker.init(this);
        // All three wheels are non-cyclic and start on the province and city named in string
        // resources.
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
     * The map is empty, so the request carries no parameters. Both showAddData and showError close
     * the loading dialog opened here.
     */
    private void loadAdd() {
        showLoadDialog(getString(R.string.common_load));
        HashMap<String, String> map = new HashMap<>();
        getP().getReservation(map);
    }

    /**
     * Only status 1 changes the title bar; other values keep the layout's default.
     */
    public void initTitle(int status) {
        if (status == 1) {
            mTitleBarView.setLeftDrawable(R.drawable.ic_back_black);
        }
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mAdd = findViewById(R.id.tv_detail);
        mBt = findViewById(R.id.bt_add);
        mName = findViewById(R.id.et_name);
        mDetailAdd = findViewById(R.id.et_detail);
        mPhone = findViewById(R.id.et_phone);
        mTime = findViewById(R.id.tv_time);

    }


    @Override
    public void initEvent() {
        mAdd.setOnClickListener(this);
        mBt.setOnClickListener(this);
        mTime.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_return;
    }

    @Override
    public ReturnAddP newP() {
        return new ReturnAddP();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_detail) {
            hideInput();
            // The listener is set again on each tap, replacing the earlier one before the picker
            // opens.
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    // A city named like the stitchfix_units string is blanked. With province "A",
                    // that city and district "C", the label becomes "AC" and mCity is stored as
                    // "".
                    if (city.getName().equals(getString(R.string.stitchfix_units)) && city.getName().equals(getString(R.string.stitchfix_units))) {
                        city.setName("");
                    }
                    mAdd.setText(province.getName() + city.getName() + district.getName());
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = district.getName();
                }

                @Override
                public void onCancel() {

                }
            });
            mPicker.showCityPicker();
        } else if (id == R.id.bt_add) {
            // The time label is only checked for emptiness. The values actually sent come from
            // mTimes and mDate.
            updateAdd(mName.getText().toString().trim(), mPhone.getText().toString().trim(), mAdd.getText().toString().trim(), mDetailAdd.getText().toString().trim(), mTime.getText().toString());
        } else if (id == R.id.tv_time) {
            ARouter.getInstance().build("/stitchfixs/TimeDialog").navigation();
        }
    }

    /**
     * Checks run in the order phone, name, region, detail, time. The first empty value shows a
     * toast and stops the submit; only the time uses its own message.
     */
    private void updateAdd(String name, String number, String add, String detail, String time) {
        if (Kits.Empty.check(number)) {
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
        if (Kits.Empty.check(detail)) {
            showToastCenter(getString(R.string.stitchfix_update_null));
            return;
        }
        if (Kits.Empty.check(time)) {
            showToastCenter(getString(R.string.stitchfix_time_null));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("rid", mAddressId);
        map.put("contactName", name);
        map.put("contactPhone", number);
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("district", mDistrict);
        map.put("address", detail);
        map.put("pickupTime", mTimes);

        // The day label becomes an offset from today: "今天" is 0, "明天" is 1 and "2" is 2. For
        // example, "明天" gives tomorrow's date as yyyy-MM-dd.
        if (mDate.equals("今天")) {
            date = getDateStr(0);
        } else if (mDate.equals("明天")) {
            date = getDateStr(1);
        } else if (mDate.equals("2")) {
            date = getDateStr(2);
        }
        map.put("pickupDate", date);
        getP().updateReservation(map);
        // The dialog is closed by showData or showError once the update reply arrives.
        showLoadDialog("");
    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and in that case
        // nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showError(NetError error) {
        dissDialog();
        Api.showError(this, error);
    }

    /**
     * Handles the update reply. On success it tells other screens to refresh, opens the main
     * screen and closes this one. Otherwise the server message and status go to ErrorHandle.
     */
    public void showData(ReservationModel mAddressModel) {
        dissDialog();
        if (!mAddressModel.hasError) {
            showToastCenter(getString(R.string.stitchfix_return_add));
            RxBus.getDefault().post(new RefreshFixState());
            ARouter.getInstance().build("/app/MainActivity").navigation();
            finish();
        } else {
            new ErrorHandle(this, mAddressModel.error.getMessage() , mAddressModel.status , getSupportFragmentManager()).errorHandle();
        }
    }


    /**
     * Handles the saved-reservation reply. Each field is copied only when non-empty, so anything
     * already typed is kept. The region is taken only when province is non-empty, and city and
     * district are then copied as they are.
     */
    public void showAddData(ReservationModel mAddressModel) {
        dissDialog();
        if (!mAddressModel.hasError) {
            if (!Kits.Empty.check(mAddressModel.getData().contactName)) {
                mName.setText(mAddressModel.getData().contactName + "");
            }
            if (!Kits.Empty.check(mAddressModel.getData().contactPhone)) {
                mPhone.setText(mAddressModel.getData().contactPhone + "");
            }
            if (!Kits.Empty.check(mAddressModel.getData().province)) {
                mAdd.setText(mAddressModel.getData().province + mAddressModel.getData().city + mAddressModel.getData().district);
                mProvince = mAddressModel.getData().province;
                mCity = mAddressModel.getData().city;
                mDistrict = mAddressModel.getData().district;
            }
            if (!Kits.Empty.check(mAddressModel.getData().rid)) {
                mAddressId = mAddressModel.getData().rid;
            }
            if (!Kits.Empty.check(mAddressModel.getData().address)) {
                mDetailAdd.setText(mAddressModel.getData().address);
            }
        } else {
            new ErrorHandle(this, mAddressModel.error.getMessage() , mAddressModel.status , getSupportFragmentManager()).errorHandle();
        }

    }

    /**
     * Created together with the activity, so it already exists when initData calls init on it.
     */
    CityPickerView mPicker = new CityPickerView();

    /**
     * Adds the offset in days to the current local date. Calendar rolls over month and year, so
     * adding 1 on a month's last day yields the next month's first day.
     */
    public static String getDateStr(int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, day);
        return sdf.format(calendar.getTime());
    }

    /**
     * The back key is handled by status. For 2 it broadcasts a refresh and opens the main screen
     * with NEW_TASK and CLEAR_TASK, which clears the existing back stack. For any other value it
     * simply finishes. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (status == 2) {
                RxBus.getDefault().post(new RefreshFixState());
                ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            } else {
                finish();
            }
        }
        return false;
    }
}
