// Stand-in for citypickerview (liji.library.dev:citypickerview 5.x), which no registry serves.
// Reads a small province/city/district list from the resource com/lljjcoder/city.json and shows it
// as three linked NumberPicker wheels in a dialog.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CityPickerView {

    private static final String DATA = "/com/lljjcoder/city.json";

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private JSONArray provinces;

    public void init(Context context) {
        this.context = context;
        provinces = null;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
        provinces = null;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private JSONArray provinces() {
        if (provinces == null) {
            try (InputStream in = CityPickerView.class.getResourceAsStream(DATA)) {
                if (in == null) {
                    throw new IllegalStateException("missing resource " + DATA);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                JSONArray all = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                provinces = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    JSONObject p = all.getJSONObject(i);
                    if (config.isShowGAT() || !p.optBoolean("gat")) {
                        provinces.put(p);
                    }
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read " + DATA, e);
            }
        }
        return provinces;
    }

    private static String[] names(JSONArray array) throws JSONException {
        String[] names = new String[array.length()];
        for (int i = 0; i < names.length; i++) {
            Object item = array.get(i);
            names[i] = item instanceof JSONObject ? ((JSONObject) item).getString("name") : String.valueOf(item);
        }
        return names;
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static void fill(NumberPicker picker, String[] values, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(value);
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("call init(Context) before showCityPicker()");
        }
        try {
            final JSONArray data = provinces();
            final NumberPicker province = new NumberPicker(context);
            final NumberPicker city = new NumberPicker(context);
            final NumberPicker district = new NumberPicker(context);
            province.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            city.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            district.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            String[] provinceNames = names(data);
            int p = indexOf(provinceNames, config.getDefaultProvinceName());
            fill(province, provinceNames, p);
            JSONArray cities = data.getJSONObject(p).getJSONArray("city");
            String[] cityNames = names(cities);
            int c = indexOf(cityNames, config.getDefaultCityName());
            fill(city, cityNames, c);
            String[] districtNames = names(cities.getJSONObject(c).getJSONArray("area"));
            fill(district, districtNames, indexOf(districtNames, config.getDefaultDistrict()));
            province.setWrapSelectorWheel(config.isProvinceCyclic());
            city.setWrapSelectorWheel(config.isCityCyclic());
            district.setWrapSelectorWheel(config.isDistrictCyclic());

            province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    try {
                        JSONArray cs = data.getJSONObject(newVal).getJSONArray("city");
                        fill(city, names(cs), 0);
                        fill(district, names(cs.getJSONObject(0).getJSONArray("area")), 0);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    try {
                        JSONArray cs = data.getJSONObject(province.getValue()).getJSONArray("city");
                        fill(district, names(cs.getJSONObject(newVal).getJSONArray("area")), 0);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });

            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            wheels.addView(province, lp);
            wheels.addView(city, new LinearLayout.LayoutParams(lp));
            wheels.addView(district, new LinearLayout.LayoutParams(lp));

            // A centred AlertDialog holds the wheels here, whereas the library shows its picker in
            // a PopupWindow.
            new AlertDialog.Builder(context)
                    .setTitle("选择地区")
                    .setView(wheels)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                // Each bean's id is the wheel index as text, whereas the library
                                // fills ids from its city data.
                                listener.onSelected(
                                        new ProvinceBean(String.valueOf(province.getValue()), province.getDisplayedValues()[province.getValue()]),
                                        new CityBean(String.valueOf(city.getValue()), city.getDisplayedValues()[city.getValue()]),
                                        new DistrictBean(String.valueOf(district.getValue()), district.getDisplayedValues()[district.getValue()]));
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    })
                    .show();
        } catch (JSONException e) {
            throw new IllegalStateException("bad data in " + DATA, e);
        }
    }
}
