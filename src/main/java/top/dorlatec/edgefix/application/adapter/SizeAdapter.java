/*
 * Shows option names from FixOrderModel.optionList as tappable text cells and reports taps through
 * OnItemSizeClick with the item's name and code. During binding, highlighting is decided in two
 * steps: first by comparing the position with the static current index, then, while isFrist is
 * false, by each item's own selected flag, which overrides the first step. Because current and
 * isFrist are static, every instance of this adapter reads the same values, so callers set them
 * before asking the list to rebind. Tapping changes no state here; the listener must update the
 * selection and refresh the list.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

public class SizeAdapter extends SimpleRecAdapter<FixOrderModel.optionList, SizeAdapter.ViewHolder> {
    private Context mContext;
    private int sex;
    /**
     * Position drawn with the theme's highlighted style; the default -1 matches no row.
     */
    public static int current = -1;
    /**
     * While false, the per-item selected flag decides the style instead of current.
     */
    public static Boolean isFrist = false;

    public interface OnItemSizeClick {
        void onItemClicks(View view, int position, String str, String code);
    }

    public OnItemSizeClick mItemClick;

    public void setItemClick(OnItemSizeClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public SizeAdapter(Context context, int sex) {
        super(context);
        this.mContext = context;
        this.sex = sex;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_size_image;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(data.get(position).name);
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous row's look.
        if (SizeAdapter.current == position) {
            holder.mName.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            holder.mName.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
        }

        // Example: current is 2, isFrist is false, and item 2 has selected false; it ends up in
        // the default style, because this block runs after the current check and replaces both
        // values.
        if (!isFrist) {
            if (data.get(position).selected) {
                holder.mName.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.mName.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
                holder.mName.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
            }
        }
        // The lambda keeps the position from bind time, and mItemClick is called unguarded, so
        // setItemClick must be called before the first tap.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClick.onItemClicks(view, position, data.get(position).name, data.get(position).code);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_size);
        }
    }
}
