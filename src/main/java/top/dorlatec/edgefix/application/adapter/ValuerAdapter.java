/*
 * Shows gift card denominations as tappable cells with the price unit in front and highlights the
 * one at mCurrent. The starting highlight comes from the constructor, and a tap moves mCurrent to
 * the tapped row before it reports the denomination and its id to OnItemClick. The adapter does
 * not refresh itself after a tap, so the new highlight appears only after the caller rebinds the
 * list. The highlight background depends on the user's sex from UserUtil.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.GiftCardModel;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class ValuerAdapter extends SimpleRecAdapter<GiftCardModel.DenominationList, ValuerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Index of the highlighted denomination, set first by the constructor and then by taps.
     */
    private int mCurrent;

    public interface OnItemClick {
        void onItemClick(View view, int position, String denomination, String denominationId);
    }

    public OnItemClick mItemClick;

    public void setItemClick(ValuerAdapter.OnItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public ValuerAdapter(Context context, int current) {
        super(context);
        this.mContext = context;
        this.mCurrent = current;
    }

    @Override
    public ValuerAdapter.ViewHolder newViewHolder(View itemView) {
        return new ValuerAdapter.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_gift_value;
    }

    @Override
    public void onBindViewHolder(ValuerAdapter.ViewHolder holder, int position) {

        holder.mName.setText(mContext.getResources().getString(R.string.stitchfix_price_unit) + data.get(position).denomination);

        if (mCurrent == position) {
            // A value of 1 from getUserSex uses a fixed selected drawable, and any other value
            // uses the theme's selected drawable. The text color is the same in both cases.
            holder.mName.setBackground(UserUtil.GetData.getUserSex() != 1 ? mContext.getResources().getDrawable(ThemeColorUtil.getBtnThemeSelect()) : mContext.getResources().getDrawable(R.drawable.btn_theme_select_man));
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            holder.mName.setBackground(mContext.getResources().getDrawable(R.drawable.btn_default));
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
        }
        if (mItemClick != null) {
            holder.mName.setOnClickListener(view -> {
                // mCurrent is updated before the callback, so a caller that rebinds from inside
                // onItemClick already sees the new highlight.
                mCurrent = position;

                mItemClick.onItemClick(view, position, data.get(position).denomination, data.get(position).denominationId);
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
