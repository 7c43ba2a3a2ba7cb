/*
 * Binds service cards into rows that show a name, a price, the validity and a buy button. When a
 * card's discount ratio is neither 0 nor 100, the row also shows a discount label, the discounted
 * price and the struck-through market price; otherwise it shows only the total price. spanner
 * shrinks the first character of the price text, and spannerPrice strikes through the market
 * price. The buy button opens FixFeePayPage with the card's id, gated by OnClickUtil.isFastClick.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import top.dorlatec.edgefix.application.ui.activity.FixFeePayPage;
import top.dorlatec.edgefix.common.pay.Product;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.util.OnClickUtil;

public class ServiceCardAdapter extends SimpleRecAdapter<ServiceCardModel.ServiceCard, ServiceCardAdapter.ViewHolder> {

    private final int GOLD = 0x1;
    private final int GREEN = 0x2;
    private final int RED = 0x3;
    private final int ORANGE = 0x4;
    private Context mContext;


    public ServiceCardAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stichfix_item_card;
    }

    /**
     * Shrinks only character 0, the start of the price-unit string, to half size; the rest of the
     * price keeps full size. The string must not be empty.
     */
    private void spanner(String oldStr, TextView textView) {
        SpannableString spannableString = new SpannableString(oldStr);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
    /**
     * The strikethrough starts at index 3, so the first three characters of the market-price label
     * stay plain and everything after them is struck; the string must be at least 3 characters
     * long.
     */
    private void spannerPrice(String oldStr, TextView textView) {
        SpannableString spannableString = new SpannableString(oldStr);
        spannableString.setSpan(new StrikethroughSpan(), 3, oldStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.cardName.setText(data.get(position).cardName);
        // A ratio of 0 and a ratio of 100 both mean no discount, so both take the plain-price
        // branch, which hides the discount views.
        if (data.get(position).discountRatio != 100 && data.get(position).discountRatio != 0){
            holder.discount.setVisibility(View.VISIBLE);
            holder.original_price.setVisibility(View.VISIBLE);
            double ratio = data.get(position).discountRatio;
            // The ratio is divided as a double, so 85 shows as "8.5折" and 80 shows as "8.0折".
            holder.discount.setText(mContext.getString(R.string.stitchfix_discount) + (ratio / 10) + "折");
            spanner(mContext.getText(R.string.stitchfix_price_unit) + data.get(position).afterDiscountPrice, holder.tv_price);
            spannerPrice(mContext.getText(R.string.stitchfix_market_price) + data.get(position).totalPrice, holder.original_price);
        } else {
            holder.discount.setVisibility(View.GONE);
            holder.original_price.setVisibility(View.GONE);
            spanner(mContext.getText(R.string.stitchfix_price_unit) + data.get(position).totalPrice, holder.tv_price);
        }

        // The same background drawable is passed as both Options arguments, and the card image URL
        // replaces it once it loads.
        ILFactory.getLoader().loadNet(holder.iv_card_bg, data.get(position).serviceCardImage, new ILoader.Options(R.drawable.pic_servebg_a, R.drawable.pic_servebg_a));

        // The format string receives the number of service times and the validity label, in that
        // order.
        holder.validity_period.setText(String.format(mContext.getString(R.string.stitchfix_server),data.get(position).serviceTimes,data.get(position).validityPeriodLabel));


        holder.title.setText(mContext.getString(R.string.stitchfix_depict));
        holder.price.setText(data.get(position).singleDeductionTip);

        //点击事件
        holder.btn_buy.setOnClickListener(view -> {
            if (OnClickUtil.isFastClick()) {

                // The product type sent is SERVICE_CARD's value, and the card is identified by the
                // serviceCardId of the position captured at bind time.
                FixFeePayPage.Starter.start(mContext, Product.SERVICE_CARD.getValue(), data.get(position).serviceCardId);

            }

        });


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_card_bg;
        TextView cardName, tv_price, original_price, validity_period, title, price, btn_buy, discount;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_card_bg = itemView.findViewById(R.id.iv_card_bg);
            // The card name is written into the view with the id tv_frequency.
            cardName = itemView.findViewById(R.id.tv_frequency);

            tv_price = itemView.findViewById(R.id.tv_price);
            validity_period = itemView.findViewById(R.id.validity_period);

            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            btn_buy = itemView.findViewById(R.id.btn_buy);
            discount = itemView.findViewById(R.id.tv_discount);
            original_price = itemView.findViewById(R.id.tv_original_price);


        }
    }
}
