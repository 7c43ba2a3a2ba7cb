/*
 * Binds each service card in a RecyclerView list: name, price (with a discount badge and
 * struck-through market price when a partial discount applies), a background image loaded from the
 * network, and status lines chosen by useStatus. SimpleRecAdapter holds the data list and calls
 * newViewHolder and getLayoutId. onBindViewHolder fills the ViewHolder's views and uses spanner
 * and spannerPrice to style the price strings. The only outward event is a click on the buy view
 * of an in-use card, which passes that card's orderPhaseStatus to the listener set through
 * setItemClickListener.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;

/**
 * 我的卡片
 */
public class MyCardAdapter extends SimpleRecAdapter<ServiceCardModel.ServiceCard, MyCardAdapter.ViewHolder> {
    private final int GOLD = 1, GREEN = 2, RED = 3, GRAY = 4;
    /**
     * Values of ServiceCard.useStatus that select a branch in onBindViewHolder; any other value
     * matches no case.
     */
    private final int USING = 1, WAITTOUSE = 2, USEUP = 3, EXPIRED = 4;
    private Context mContext;
    /**
     * Called only from the buy view click of an in-use card; it is public and can also be set
     * through setItemClickListener.
     */
    public OnItemClickListener mItemClickListener;

    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * type carries the clicked card's orderPhaseStatus, not a view type.
         */
        void onItemClick(View view, int type);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * The context is kept for the string and text resource lookups done during binding.
     */
    public MyCardAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public int getLayoutId() {
        return R.layout.stichfix_item_my_card;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tv_frequency.setText(data.get(position).cardName);
        // Both 100 and 0 count as no discount and show the plain total; any other ratio shows the
        // badge and both prices. Example: discountRatio 85 gives ratio 85.0, shown as 8.5 followed
        // by 折, with afterDiscountPrice as the main price and totalPrice struck through.
        if (data.get(position).discountRatio != 100 && data.get(position).discountRatio != 0) {
            holder.discount.setVisibility(View.VISIBLE);
            holder.original_price.setVisibility(View.VISIBLE);
            double ratio = data.get(position).discountRatio;
            holder.discount.setText(mContext.getString(R.string.stitchfix_discount) + ratio / 10 + "折");
            spanner(mContext.getText(R.string.stitchfix_price_unit) + data.get(position).afterDiscountPrice, holder.tv_price);
            spannerPrice(mContext.getText(R.string.stitchfix_market_price) + data.get(position).totalPrice, holder.original_price);
        } else {
            // Hidden explicitly because a recycled holder may still show the badge from a
            // discounted card.
            holder.discount.setVisibility(View.GONE);
            holder.original_price.setVisibility(View.GONE);
            spanner(mContext.getText(R.string.stitchfix_price_unit) + data.get(position).totalPrice, holder.tv_price);
        }

        // The same drawable serves as both placeholder and error image while serviceCardImage
        // loads.
        ILFactory.getLoader().loadNet(holder.ll_bg,
                data.get(position).serviceCardImage,
                new ILoader.Options(R.drawable.pic_servebg_a, R.drawable.pic_servebg_a));

        // Reset before the switch because the waiting state hides these two; without this a
        // recycled holder would keep them hidden for in-use, used-up or expired cards.
        holder.last.setVisibility(View.VISIBLE);
        holder.deduction.setVisibility(View.VISIBLE);
        switch (data.get(position).useStatus) {
            case USING:
                holder.tv_mark.setText(getString(R.string.stitchfix_using));
                // The format receives useTimes and then remainingTimes, so the resource's
                // placeholders must take them in that order.
                holder.last.setText(String.format(mContext.getString(R.string.stitchfix_employ),
                        data.get(position).useTimes, data.get(position).remainingTimes));
                // Only a fee of exactly "0" hides the deduction line; any other string, such as
                // "0.00", is formatted into it.
                if (data.get(position).deductFee.equals("0")) {
                    holder.deduction.setVisibility(View.GONE);
                } else {
                    holder.deduction.setVisibility(View.VISIBLE);
                    holder.deduction.setText(String.format(mContext.getString(R.string.stitchfix_deduction), data.get(position).deductFee));
                }
                holder.time.setText(String.format(mContext.getString(R.string.stitchfix_maturitys), data.get(position).expireTime));
                holder.mByte.setVisibility(View.VISIBLE);
                // A new listener is attached on each bind of an in-use card, and it reads the
                // row's orderPhaseStatus when tapped.
                holder.mByte.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mItemClickListener.onItemClick(v, data.get(position).orderPhaseStatus);
                    }
                });
                break;
            case WAITTOUSE:

                // A waiting card has no usage line, no deduction line and no buy action, and its
                // time line shows the activation text instead of a date.
                holder.last.setVisibility(View.GONE);
                holder.deduction.setVisibility(View.GONE);
                holder.time.setText(getString(R.string.stitchfix_activation));
                holder.tv_mark.setText(getString(R.string.stitchfix_wait));
                holder.mByte.setVisibility(View.GONE);
                break;
            case USEUP:
                holder.tv_mark.setText(getString(R.string.stitchfix_up));
                // Used-up and expired cards show only the count of uses, through the
                // single-argument format.
                holder.last.setText(String.format(mContext.getString(R.string.stitchfix_employs),
                        data.get(position).useTimes));
                if (data.get(position).deductFee.equals("0")) {
                    holder.deduction.setVisibility(View.GONE);
                } else {
                    holder.deduction.setVisibility(View.VISIBLE);
                    holder.deduction.setText(String.format(mContext.getString(R.string.stitchfix_deduction), data.get(position).deductFee));
                }
                holder.time.setText(String.format(mContext.getString(R.string.stitchfix_purchase_time), data.get(position).buyTime));
                holder.mByte.setVisibility(View.GONE);
                break;
            case EXPIRED:
                holder.tv_mark.setText(getString(R.string.stitchfix_expired));
                holder.last.setText(String.format(mContext.getString(R.string.stitchfix_employs),
                        data.get(position).useTimes));
                if (data.get(position).deductFee.equals("0")) {
                    holder.deduction.setVisibility(View.GONE);
                } else {
                    holder.deduction.setVisibility(View.VISIBLE);
                    holder.deduction.setText(String.format(mContext.getString(R.string.stitchfix_deduction), data.get(position).deductFee));
                }
                // The expired text is formatted with buyTime and then expireTime, while the
                // used-up text shows only buyTime.
                holder.time.setText(String.format(mContext.getString(R.string.stitchfix_expired_time), data.get(position).buyTime, data.get(position).expireTime));
                holder.mByte.setVisibility(View.GONE);
                break;

        }


    }

    /**
     * Shrinks only the first character to half size, and callers put the price-unit text first so
     * that character is the one reduced. Example: a unit symbol followed by 99 shows the symbol at
     * 0.5x size and 99 at full size.
     */
    private void spanner(String prices, TextView show_prices) {
        SpannableString spannableString = new SpannableString(prices);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        show_prices.setText(spannableString);
    }

    /**
     * Strikes through from index 3 to the end and leaves the first three characters plain, so with
     * a three-character market-price label only the amount is struck. A string shorter than three
     * characters makes setSpan throw.
     */
    private void spannerPrice(String prices, TextView show_prices) {
        SpannableString spannableString = new SpannableString(prices);
        spannableString.setSpan(new StrikethroughSpan(), 3, prices.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        show_prices.setText(spannableString);
    }

    /**
     * ll_bg is the card background image, mByte is the buy view and last is the usage-count line.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ll_bg;
        TextView tv_frequency;
        TextView tv_price;
        TextView tv_mark;
        TextView last;
        TextView time;
        TextView mByte;
        TextView deduction;
        TextView discount;
        TextView original_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_bg = itemView.findViewById(R.id.iv_card_bg);
            tv_frequency = itemView.findViewById(R.id.tv_frequency);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_mark = itemView.findViewById(R.id.tv_mark);
            mByte = itemView.findViewById(R.id.tv_buy);
            last = itemView.findViewById(R.id.last);
            time = itemView.findViewById(R.id.tv_time);
            deduction = itemView.findViewById(R.id.tv_deduction);
            discount = itemView.findViewById(R.id.tv_discount);
            original_price = itemView.findViewById(R.id.tv_original_price);
        }
    }


}
