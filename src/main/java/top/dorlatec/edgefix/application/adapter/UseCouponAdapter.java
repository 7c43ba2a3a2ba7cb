/*
 * Lists coupons, marks the one whose userCouponId equals the coupon id passed in as checked, and
 * lets each row expand to show its usage rules. mType decides the mode: in type 1 the rows can be
 * checked and report changes through OnItemClickListener, and in type 2 the rows are disabled and
 * dimmed. Expanding a row is stored in the item's isShowDetail flag, and the whole list is then
 * rebound, so expansion survives holder reuse and scrolling. The amount is shown with its currency
 * prefix made smaller through spanner.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.CouponModel;

public class UseCouponAdapter extends SimpleRecAdapter<CouponModel.CouponList, UseCouponAdapter.ViewHolder> {
    private int mType;
    private Context mContext;
    /**
     * Id of the coupon that starts checked; never null after construction.
     */
    private String mCouponId;
    private Drawable icon;

    public interface OnItemClickListener {
        void onItemClick(View view, String userCouponId, String couponAmount, boolean isChecked, int position);
    }

    public OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public UseCouponAdapter(Context context, int type, String couponId) {
        super(context);
        this.mContext = context;
        this.mType = type;
        this.mCouponId = couponId;
        // A null id becomes "" so the equals call in onBindViewHolder cannot throw. An empty id
        // only matches a coupon whose userCouponId is also empty.
        if (couponId == null) {
            this.mCouponId = "";
        }
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_use_coupon;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The listener is removed before setChecked so that restoring the state of a recycled row
        // does not report a click.
        holder.mEmploy.setOnCheckedChangeListener(null);
        holder.mEmploy.setChecked(false);
        if (mCouponId.equals(data.get(position).userCouponId)) {
            holder.mEmploy.setChecked(true);
        } else {
            holder.mEmploy.setChecked(false);
        }
        // Type 1: coupons can be picked; type 2: coupons are shown dimmed and disabled
        if (mType == 1) {
            holder.mEmploy.setEnabled(true);
            // The listener is attached only when one was already set at bind time; it passes the
            // coupon id, amount and new checked state.
            if (mItemClickListener != null) {
                holder.mEmploy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        mItemClickListener.onItemClick(compoundButton, data.get(position).userCouponId, data.get(position).couponAmount, isChecked, position);
                    }
                });
            }
        } else if (mType == 2) {
            holder.mEmploy.setEnabled(false);
            holder.mCoupon_bg.setAlpha((float) 0.6);
        }
        // The unit string comes first, so spanner's first-character span lands on the unit.
        spanner(mContext.getText(R.string.stitchfix_price_unit) + data.get(position).couponAmount, holder.mMoney);
        holder.mRule.setText(data.get(position).couponInceptAmount);
        holder.mTitle.setText(data.get(position).couponName);
        holder.mTime.setText(data.get(position).couponStartTime + "-" + data.get(position).couponEndTime);
        holder.mRegulation.setText(data.get(position).couponUsageTip);
        holder.mDetail.setOnCheckedChangeListener(null);
        // Set while the listener is detached, so restoring the flag does not trigger
        // notifyDataSetChanged.
        holder.mDetail.setChecked(data.get(position).isShowDetail);
        holder.mDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The flag is stored on the data item, so the next bind shows or hides the rules
                // and picks the arrow icon. notifyDataSetChanged forces that rebind for every row.
                data.get(position).isShowDetail = isChecked;
                notifyDataSetChanged();
            }
        });
        holder.mRegulation.setVisibility(data.get(position).isShowDetail ? View.VISIBLE : View.GONE);
        icon = mContext.getResources().getDrawable(data.get(position).isShowDetail ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        holder.mDetail.setCompoundDrawables(null, null, icon, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTime;
        CheckBox mDetail;
        TextView mMoney;
        TextView mRegulation;
        TextView mRule;
        CheckBox mEmploy;
        RelativeLayout mCoupon_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCoupon_bg = itemView.findViewById(R.id.coupon_bg);
            mMoney = (TextView) itemView.findViewById(R.id.tv_coupon_money);
            mRule = (TextView) itemView.findViewById(R.id.tv_coupon_rule);
            mTitle = (TextView) itemView.findViewById(R.id.tv_coupon_title);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
            mDetail = (CheckBox) itemView.findViewById(R.id.tv_coupon_detail);
            mEmploy = (CheckBox) itemView.findViewById(R.id.tv_coupon_employ);
            mRegulation = (TextView) itemView.findViewById(R.id.tv_coupon_regulation);
        }
    }

    // Shrinks the leading currency symbol to half size
    private void spanner(String string, TextView textView) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
