/*
 * Shows service cards as rows of a RecyclerView, using the same per-card rules as the banner
 * version. convert fills prices, discount badge, colours, the buy button and a nested tips list.
 * It also shows the phone line only on the final row: with three cards, only position 2 shows it.
 * The context and the mDatas list come from CommonAdapter, and getViewBinding inflates each row.
 */
package top.dorlatec.edgefix.application.adapter.buy;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemServicecardTipsBinding;
import top.dorlatec.edgefix.application.databinding.StichfixItemServiceCardBinding;
import top.dorlatec.edgefix.application.ui.activity.FixFeePayPage;
import top.dorlatec.edgefix.common.pay.Product;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class ServiceCardListAdapter extends CommonAdapter<ServiceCardModel.ServiceCard, StichfixItemServiceCardBinding> {

    /**
     * Shared by all rows. With "0.0", a ratio of 90 is printed as 9.0 inside the discount string.
     */
    DecimalFormat df =new DecimalFormat("0.0");

    public ServiceCardListAdapter(Context context, List<ServiceCardModel.ServiceCard> serviceCards) {
        super(context, serviceCards);
    }

    @Override
    protected void convert(ViewHolder holder, ServiceCardModel.ServiceCard dataBean, StichfixItemServiceCardBinding viewBinding, int position) {
        // A null entry leaves the recycled row exactly as its previous binding left it.
        if (dataBean == null) {  return;  }

        // Views are found by id through holder.itemView, not through the typed binding. The
        // binding is used only for tvPhone.
        TextView tvCardName = (TextView) holder.itemView.findViewById(R.id.tv_card_name);
        TextView tvCardTip = (TextView) holder.itemView.findViewById(R.id.tv_card_tip);
        TextView tvAftePrice = (TextView) holder.itemView.findViewById(R.id.tv_afteprice);
        TextView tvTotalPrice = (TextView) holder.itemView.findViewById(R.id.tv_totalprice);
        TextView tvSinglePrice = (TextView) holder.itemView.findViewById(R.id.tv_singleprice);
        TextView tvBottom = (TextView) holder.itemView.findViewById(R.id.tv_bottom);
        TextView tvBusinessDiscount = (TextView) holder.itemView.findViewById(R.id.tv_business_discount);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_back);

        GlideUtils.loadRound(mContext, 15, dataBean.backgroundImage,  imageView);

        tvCardName.setText(dataBean.cardName);
        tvCardTip.setText(dataBean.serviceCardDescription);
        tvAftePrice.setText(dataBean.afterDiscountPrice);
        // The whole string, including the currency sign, is struck through to mark the
        // pre-discount total.
        SpannableString spanString = new SpannableString("￥" + dataBean.totalPrice);
        spanString.setSpan(new StrikethroughSpan(), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(spanString);
        // A ratio of 100 means no discount, so the original price and the badge are both hidden.
        tvTotalPrice.setVisibility(dataBean.discountRatio==100 ? View.GONE : View.VISIBLE);
        tvSinglePrice.setVisibility(View.VISIBLE);
        tvSinglePrice.setText(dataBean.singlePrice+"元/次");
        tvBusinessDiscount.setVisibility(dataBean.discountRatio==100 ? View.GONE : View.VISIBLE);

        // Float division keeps one decimal, so 75 becomes 7.5, which the formatter prints as
        // "7.5".
        float discount = dataBean.discountRatio/10f;
        tvBusinessDiscount.setText(mContext.getResources().getString(R.string.stitchfix_discounts, df.format(discount)));
        tvBottom.setOnClickListener(v -> {
            // The payment page starts only when OnClickUtil.isFastClick() returns true. The
            // Product.SERVICE_CARD value and this card's id are passed along.
            if (OnClickUtil.isFastClick()) {
                FixFeePayPage.Starter.start(mContext, Product.SERVICE_CARD.getValue(), dataBean.serviceCardId);
            }
        });

        // Only cardType 4 switches the name and button to color_f3cB9b with the matching outline.
        // All others use white text on the white outline.
        tvCardName.setTextColor(dataBean.cardType==4 ? mContext.getResources().getColor(R.color.color_f3cB9b): mContext.getResources().getColor(R.color.white));
        tvBottom.setTextColor(dataBean.cardType==4 ? mContext .getResources().getColor(R.color.color_f3cB9b): mContext.getResources().getColor(R.color.white));
        tvBottom.setBackgroundResource(dataBean.cardType==4 ? R.drawable.bg_round_f3cb9b_line_1px: R.drawable.bg_round_ffffff_line_1px );


        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recyclerView);
        // Each bind attaches a new layout manager and adapter, so a recycled row never keeps
        // another card's tips.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new CommonAdapter<String, ItemServicecardTipsBinding>(mContext, dataBean.serviceCardTips) {
            @Override
            protected void convert(ViewHolder holder, String itemDatas, ItemServicecardTipsBinding viewBinding, int position) {
                viewBinding.tvContent.setText(itemDatas);
            }

            @Override
            protected ItemServicecardTipsBinding getViewBinding(ViewGroup parent) {
                return ItemServicecardTipsBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        });
        // Phone line only under the last card
        viewBinding.tvPhone.setVisibility((mDatas != null && mDatas.size()-1==position) ?  View.VISIBLE :  View.GONE);

    }

    @Override
    protected StichfixItemServiceCardBinding getViewBinding(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return StichfixItemServiceCardBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }
}
