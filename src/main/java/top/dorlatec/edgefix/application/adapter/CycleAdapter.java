/*
 * Renders selectable option labels in the same budget item layout and reports taps with position,
 * name and code. Highlighting comes from static current and isFrist fields that belong to
 * CycleAdapter alone. Changing them affects every CycleAdapter but no BudgetAdapter. The listener
 * and both fields are read while rows bind, so they must be set before binding or the list
 * refreshed afterwards.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

public class CycleAdapter extends SimpleRecAdapter<FixOrderModel.optionList, CycleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Position drawn highlighted. The starting value -1 matches no row. It is shared by all
     * CycleAdapter instances.
     */
    public static int current = -1;
    /**
     * While this is false, each item's selected flag is applied after the current check and takes
     * precedence.
     */
    public static Boolean isFrist=false;
    public OnItemClick mItemClick;
    private int sex = 0;

    public CycleAdapter(Context context, int sex) {
        super(context);
        mContext = context;
        this.sex = sex;
    }

    public void setItemClick(OnItemClick click) {
        mItemClick = click;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_budget_image;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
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
        // This block runs last. For example, with current 0 and item 0 not selected, row 0 is
        // drawn plain unless isFrist is true.
        if (!isFrist){
            if (data.get(position).selected){
                holder.mName.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }else{
                holder.mName.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
                holder.mName.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
            }
        }
        // A row bound before setItemClick stays unclickable until it is bound again.
        if (mItemClick != null) {
            holder.mName.setOnClickListener(view -> {
                // Name and code come from the item at the position captured when the row was
                // bound.
                mItemClick.onItemClick(view, position,data.get(position).name,data.get(position).code);

            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }

    public interface OnItemClick {
        void onItemClick(View v, int position, String name, String code);

    }
}
