/*
 * Binds FixOrderModel.optionList entries to text cells, styles them as selected or default, and
 * forwards taps to an OnItemClick listener with the entry's name and code. The style comes from
 * the static current index and is then overridden by each entry's selected flag while the static
 * isFrist is false. These statics are shared by all SizeUpAdapter instances and are separate from
 * SizeAdapter's fields of the same names. Taps change nothing inside the adapter; the caller
 * updates the statics or the flags and then rebinds the list.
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

public class SizeUpAdapter extends SimpleRecAdapter<FixOrderModel.optionList, SizeUpAdapter.ViewHolder> {
    private Context mContext;
    private int sex = 0;
    /**
     * Highlighted row index shared by all instances; -1 highlights none through this check.
     */
    public static int current = -1;
    public static Boolean isFrist = false;

    public interface OnItemClick {
        void onItemClick(View view, int position, String str, String code);
    }

    public OnItemClick mItemClick;

    public SizeUpAdapter(Context context, int sex) {
        super(context);
        this.mContext = context;
        this.sex = sex;
    }

    public void setItemClick(OnItemClick mItemClick) {
        this.mItemClick = mItemClick;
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
        if (current == position) {
            holder.mName.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            holder.mName.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
        }
        // Runs after the current check, so the data's selected flag has the final say. For
        // example, current 0 with item 0 unselected shows item 0 as unselected.
        if (!isFrist) {
            if (data.get(position).selected) {
                holder.mName.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.mName.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
                holder.mName.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
            }
        }
        // The listener is attached only if one was set when the row was bound. Rows bound before
        // setItemClick stay without click handling until they are bound again.
        if (mItemClick != null) {
            holder.mName.setOnClickListener(view -> {
                mItemClick.onItemClick(view, position, data.get(position).name, data.get(position).code);
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_size);
        }
    }
}
