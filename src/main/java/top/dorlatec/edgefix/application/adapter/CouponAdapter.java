/*
 * Lists coupons and styles each row's action area by the tab index fixed at construction. Index 0
 * shows a use button that relaunches the main activity. Indexes 1 and 2 show the ic_tag_used or
 * ic_tag_failure image instead. Every row also has a checkbox that expands or collapses the
 * usage-tip text and swaps its arrow icon. The bind attaches that listener before forcing the box
 * unchecked, so a recycled row returns collapsed.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.CouponModel;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

public class CouponAdapter extends SimpleRecAdapter<CouponModel.CouponList, CouponAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Only 0, 1 and 2 touch the action area. Any other value leaves the visibility a reused holder
     * last had.
     */
    private int mTap;
    /**
     * Shared scratch field that is reassigned on every check change in any row. It holds the last
     * arrow drawable created.
     */
    private Drawable icon;

    public CouponAdapter(Context context, int mTap) {
        super(context);
        mContext = context;
        this.mTap = mTap;

    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_coupon;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        switch (mTap) {
            case 0:
                holder.mEmploy.setVisibility(View.VISIBLE);
                holder.mIvEmploy.setVisibility(View.GONE);
                holder.mEmploy.setText("去使用");
                holder.mEmploy.setBackground(mContext.getResources().getDrawable(ThemeColorUtil.getMainThemeBtnRound()));
                holder.mEmploy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // NEW_TASK together with CLEAR_TASK removes the current task's activities,
                        // so the main activity starts as the new root.
                        ARouter.getInstance().build("/app/MainActivity").withFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    }
                });
                break;
            case 1:
                holder.mIvEmploy.setVisibility(View.VISIBLE);
                holder.mEmploy.setVisibility(View.GONE);
                holder.mIvEmploy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tag_used));
                break;
            case 2:
                holder.mIvEmploy.setVisibility(View.VISIBLE);
                holder.mEmploy.setVisibility(View.GONE);
                holder.mIvEmploy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tag_failure));
                break;
        }
        // Attached before setChecked(false) below. If the reused box was checked, that call fires
        // this listener and runs the collapse branch.
        holder.mDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.mRegulation.setVisibility(View.VISIBLE);
                    icon = mContext.getResources().getDrawable(R.drawable.ic_arrow_down);
                    // setCompoundDrawables draws with the drawable's own bounds, so each icon is
                    // first sized to its minimum width and height.
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    holder.mDetail.setCompoundDrawables(null, null, icon, null);
                } else {
                    icon = mContext.getResources().getDrawable(R.drawable.ic_arrow_up);
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    holder.mDetail.setCompoundDrawables(null, null, icon, null);
                    holder.mRegulation.setVisibility(View.GONE);
                }
            }
        });
        // If the box is already unchecked, no change event fires, and the row keeps whatever arrow
        // and tip visibility it had.
        holder.mDetail.setChecked(false);

        // The unit resource is placed before the amount. spanner then shrinks only the first
        // character, so a one-character unit appears at half size next to a full-size amount.
        spanner(mContext.getText(R.string.stitchfix_price_unit) + data.get(position).couponAmount, holder.mMoney);
        holder.mRule.setText(data.get(position).couponInceptAmount);
        holder.mTitle.setText(data.get(position).couponName);
        // Start and end times are joined with a hyphen exactly as received, with no formatting.
        holder.mTime.setText(data.get(position).couponStartTime + "-" + data.get(position).couponEndTime);
        holder.mRegulation.setText(data.get(position).couponUsageTip);

    }

    /**
     * Halves the size of the first character only. The text needs at least one character, or the
     * 0..1 span range is out of bounds.
     */
    private void spanner(String goodsPrice, TextView txt) {
        Spannable goodsSpan = new SpannableString(goodsPrice);
        goodsSpan.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txt.setText(goodsSpan);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mMoney;
        TextView mRule;
        TextView mTitle;
        TextView mTime;
        CheckBox mDetail;
        TextView mEmploy;
        TextView mRegulation;
        ImageView mIvEmploy;

        public ViewHolder(View itemView) {
            super(itemView);
            mMoney = (TextView) itemView.findViewById(R.id.tv_coupon_money);
            mRule = (TextView) itemView.findViewById(R.id.tv_coupon_rule);
            mTitle = (TextView) itemView.findViewById(R.id.tv_coupon_title);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
            mDetail = (CheckBox) itemView.findViewById(R.id.tv_coupon_detail);
            mEmploy = (TextView) itemView.findViewById(R.id.tv_coupon_employ);
            mRegulation = (TextView) itemView.findViewById(R.id.tv_coupon_regulation);
            mIvEmploy = (ImageView) itemView.findViewById(R.id.v_coupon_employ);
        }
    }
}
