/*
 * Lists the SKUs of a product as radio buttons and tracks one chosen row in index. Out-of-stock
 * SKUs are shown disabled with a grey text color. Rows bound with a listener report check changes
 * through onItemClick.onRadio. The checked state of each row is rebuilt from index on every bind,
 * because RecyclerView reuses holders. Listeners are detached before any programmatic setChecked,
 * so the callback only fires for changes the user makes.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.SKUModel;

public class SkuAdapter extends SimpleRecAdapter<SKUModel.ProductSkuBeans, SkuAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Position of the checked SKU; -1 means none is checked.
     */
    private int index = -1;
    private String name;
    private SkuAdapter.onItemClick mOnItemClick;

    public void setOnItemClick(SkuAdapter.onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public SkuAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public SkuAdapter.ViewHolder newViewHolder(View itemView) {
        return new SkuAdapter.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_sku;
    }

    @Override
    public void onBindViewHolder(SkuAdapter.ViewHolder holder, final int position) {

        // Detaching first stops the listener left on a recycled holder from firing for the
        // setChecked calls below.
        holder.mRadioButton.setOnCheckedChangeListener(null);
        if (index == position) {
            holder.mRadioButton.setChecked(true);
        } else {
            holder.mRadioButton.setChecked(false);
        }
        // Items with send equal to 1 get a suffix marking the size that was sent, and items
        // without it show the plain property name.
        if (data.get(position).send == 1)
            name = data.get(position).skuPropertyName + "-" + " 我们给您寄的尺寸";
        else
            name = data.get(position).skuPropertyName;

        // Out-of-stock sizes cannot be selected
        if (data.get(position).skuStoreCount == 0) {
            name = data.get(position).skuPropertyName + "-" + " 缺货";
            // Only a count of exactly zero counts as out of stock. A row that matches index is
            // still unchecked and disabled here.
            holder.mRadioButton.setChecked(false);
            holder.mRadioButton.setEnabled(false);
            holder.mRadioButton.setTextColor(mContext.getResources().getColor(R.color.baseres_color_line));

        } else {
            holder.mRadioButton.setEnabled(true);
            // Restores the colors captured when the holder was created, undoing the grey from a
            // previous out-of-stock row.
            holder.mRadioButton.setTextColor(holder.mDefaultTextColors);
        }

        holder.mRadioButton.setText(name);
        holder.mRadioButton.setOnCheckedChangeListener(null);
        if (mOnItemClick != null) {
            holder.mRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // index changes only when a row becomes checked, but onRadio is called for
                    // both checking and unchecking.
                    if (isChecked) {
                        index = position;
                    }
                    mOnItemClick.onRadio(data.get(position).skuId, data.get(position).skuPropertyName, position);
                }
            });

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton mRadioButton;
        private ColorStateList mDefaultTextColors;

        ViewHolder(View view) {
            super(view);
            mRadioButton = (RadioButton) view.findViewById(R.id.group);
            // Captured once, before any row sets a custom color, so it holds the layout's own text
            // colors.
            mDefaultTextColors = mRadioButton.getTextColors();
        }
    }

    public interface onItemClick {
        void onRadio(String skuId, String skuPropertyName, int index);
    }
}
