/*
 * Fills one banner page with a service card for XBanner. loadBanner casts the page model and finds
 * each child view by id. It then sets the name, description, prices, discount badge and colours,
 * and a nested list of tip strings. The price and badge follow discountRatio, the colours follow
 * cardType, and the bottom button opens the payment page for the card's serviceCardId. Across
 * pages the adapter keeps only the context and one shared formatter.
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

import com.stx.xhb.xbanner.XBanner;

import java.text.DecimalFormat;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemServicecardTipsBinding;
import top.dorlatec.edgefix.application.ui.activity.FixFeePayPage;
import top.dorlatec.edgefix.common.pay.Product;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class ServiceCardAapter implements XBanner.XBannerAdapter{

    private Context mContext;
    /**
     * The pattern "0.0" prints exactly one decimal place, so a ratio of 80 shows as 8.0 and 85 as
     * 8.5.
     */
    DecimalFormat df =new DecimalFormat("0.0");

    public ServiceCardAapter(Context context){
        this.mContext = context;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // XBanner passes the model as Object, so a model of any other type throws
        // ClassCastException here, before the null check runs.
        ServiceCardModel.ServiceCard dataBean = (ServiceCardModel.ServiceCard) model;
        if (dataBean == null) {  return;  }

        TextView tvCardName = (TextView) view.findViewById(R.id.tv_card_name);
        TextView tvCardTip = (TextView) view.findViewById(R.id.tv_card_tip);
        TextView tvAftePrice = (TextView) view.findViewById(R.id.tv_afteprice);
        TextView tvTotalPrice = (TextView) view.findViewById(R.id.tv_totalprice);
        TextView tvSinglePrice = (TextView) view.findViewById(R.id.tv_singleprice);
        TextView tvBottom = (TextView) view.findViewById(R.id.tv_bottom);
        TextView tvBusinessDiscount = (TextView) view.findViewById(R.id.tv_business_discount);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);

        GlideUtils.loadRound(mContext, 15, dataBean.backgroundImage,  imageView);

        tvCardName.setText(dataBean.cardName);
        tvCardTip.setText(dataBean.serviceCardDescription);
        tvAftePrice.setText(dataBean.afterDiscountPrice);
        // The strike-through span runs from 0 to the full length, so the currency sign is struck
        // along with the number.
        SpannableString spanString = new SpannableString("￥" + dataBean.totalPrice);
        spanString.setSpan(new StrikethroughSpan(), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(spanString);
        // A ratio of exactly 100 hides both the struck original price and the discount badge. Any
        // other ratio shows them.
        tvTotalPrice.setVisibility(dataBean.discountRatio==100 ? View.GONE : View.VISIBLE);
        tvSinglePrice.setVisibility(View.VISIBLE);
        tvSinglePrice.setText(dataBean.singlePrice+"元/次");
        tvBusinessDiscount.setVisibility(dataBean.discountRatio==100 ? View.GONE : View.VISIBLE);

        // Dividing by 10f rather than 10 keeps the fraction, so 85 gives 8.5 instead of 8.
        float discount = dataBean.discountRatio/10f;
        tvBusinessDiscount.setText(mContext.getResources().getString(R.string.stitchfix_discounts, df.format(discount)));
        tvBottom.setOnClickListener(v -> {
            // The payment page opens only when OnClickUtil.isFastClick() returns true. Otherwise
            // the tap does nothing.
            if (OnClickUtil.isFastClick()) {
                FixFeePayPage.Starter.start(mContext, Product.SERVICE_CARD.getValue(), dataBean.serviceCardId);
            }
        });

        // Card type 4 uses color_f3cB9b for the name and button text, with a matching outlined
        // button background. Every other type uses white.
        tvCardName.setTextColor(dataBean.cardType==4 ? mContext.getResources().getColor(R.color.color_f3cB9b): mContext.getResources().getColor(R.color.white));
        tvBottom.setTextColor(dataBean.cardType==4 ? mContext .getResources().getColor(R.color.color_f3cB9b): mContext.getResources().getColor(R.color.white));
        tvBottom.setBackgroundResource(dataBean.cardType==4 ? R.drawable.bg_round_f3cb9b_line_1px: R.drawable.bg_round_ffffff_line_1px );


        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // A new layout manager and tips adapter are attached on every load, so the nested list
        // always shows this card's serviceCardTips.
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

    }
}
