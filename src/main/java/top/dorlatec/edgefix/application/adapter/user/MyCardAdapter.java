/*
 * Renders each service card as a list row and fills two nested lists inside that row. convert sets
 * the card's name, price, discount badge, image and background, then builds a new tip adapter and
 * a new two-column coupon grid adapter for the row. The useStatus switch runs after that and fills
 * the tip list, so the tips depend on this order. A click on the row's bottom button passes the
 * card's orderPhaseStatus to the CallBackListener that setCallBackListener stored most recently.
 */
package top.dorlatec.edgefix.application.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemServicecardTipsBinding;
import top.dorlatec.edgefix.application.databinding.ItemUserMyCardBinding;
import top.dorlatec.edgefix.application.databinding.ItemUserMyCardCardsBinding;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonHeadAndFootAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.ScreenUtils;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class MyCardAdapter extends CommonHeadAndFootAdapter<ServiceCardModel.ServiceCard, ItemUserMyCardBinding> {
    /**
     * Formats the discount with exactly one decimal digit, so 8.5 stays "8.5" and 9 becomes "9.0".
     */
    DecimalFormat df = new DecimalFormat("0.0");
    /**
     * Read when a click happens, not when a row is bound, so a listener set or replaced after
     * binding still gets clicks; while it is null, clicks do nothing.
     */
    private CallBackListener listener;

    public MyCardAdapter(Context context, List<ServiceCardModel.ServiceCard> mData) {
        super(context, mData);
    }

    @Override
    protected ItemUserMyCardBinding getViewBinding(ViewGroup parent) {
        return ItemUserMyCardBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }

    public void setCallBackListener(CallBackListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final ServiceCardModel.ServiceCard serviceCard, ItemUserMyCardBinding binding, final int position) {
        // A null item binds nothing and registers no click handler. For other items, a background
        // resource of 0 clears the background, so only in-use cards (useStatus 1) keep the white
        // rounded shape when a view is reused.
        if (serviceCard == null) return;
        /**
         * 卡片背景
         */
        //使用中的卡片显示白色圆角背景
        holder.getView(R.id.ll_all).setBackgroundResource(serviceCard.useStatus == 1 ? R.drawable.bg_round_ffffff_16 : 0);
        holder.setText(R.id.tv_card_name, serviceCard.cardName);//卡片名称
        // Card type 4 gets the color_f3cB9b name color and every other type gets white; both
        // branches set a color, so a reused view never keeps the previous card's color.
        holder.setTextColor(R.id.tv_card_name, serviceCard.cardType == 4 ? mContext.getResources().getColor(R.color.color_f3cB9b) : mContext.getResources().getColor(R.color.white));
        holder.setText(R.id.tv_card_tip, serviceCard.serviceCardDescription);//卡片提示信息
        holder.setText(R.id.tv_afteprice, serviceCard.afterDiscountPrice);//价格
        // Only in-use cards show the bottom button, but its label is set for every card.
        holder.setVisible(R.id.tv_bottom, serviceCard.useStatus == 1);//使用中显示的按钮
        holder.setText(R.id.tv_bottom, "预约搭配");//使用中显示的按钮文字
        // A ratio of exactly 100 hides the badge, although its text is still formatted below.
        holder.setVisible(R.id.tv_business_discount, serviceCard.discountRatio != 100);//100不显示优惠
        // The ratio is divided by 10 in floating point; for example, 75 becomes 7.5, and df
        // formats it as "7.5" for stitchfix_discounts.
        float discount = serviceCard.discountRatio / 10f;
        holder.setText(R.id.tv_business_discount, mContext.getResources().getString(R.string.stitchfix_discounts, df.format(discount)));//优惠信息
        GlideUtils.loadRound(mContext, 15, serviceCard.serviceCardImage, (ImageView) holder.getView(R.id.iv_back));
        holder.setVisible(R.id.tv_status, true); //卡片状态
        // The phone line shows only on items whose isFooter flag is set.
        holder.setVisible(R.id.tv_phone, serviceCard.isFooter);
        RecyclerView recyclerViewTips = (RecyclerView) holder.getView(R.id.recyclerView);
        recyclerViewTips.setLayoutManager(new LinearLayoutManager(mContext));
        // A new tip adapter is built on every bind; it renders this row's own listStr, which the
        // status switch fills afterwards.
        final List<String> listStr = new ArrayList<>();
        // Each tip string goes straight into tvContent of its own tip row.
        CommonAdapter commonAdapter = new CommonAdapter<String, ItemServicecardTipsBinding>(mContext, listStr) {
            @Override
            protected void convert(ViewHolder holder, String str, ItemServicecardTipsBinding binding, int position) {
                binding.tvContent.setText(str);
            }

            @Override
            protected ItemServicecardTipsBinding getViewBinding(ViewGroup parent) {
                return ItemServicecardTipsBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }
        };
        recyclerViewTips.setAdapter(commonAdapter);
        /**
         * 卡券
         */
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_cards);
        // Coupons lay out in two columns; the grid adapter reads serviceCard.coupons directly.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        CommonAdapter cardsAdapter = new CommonAdapter<ServiceCardModel.ServiceCardCoupons, ItemUserMyCardCardsBinding>(mContext, serviceCard.coupons) {
            @Override
            protected ItemUserMyCardCardsBinding getViewBinding(ViewGroup parent) {
                return ItemUserMyCardCardsBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }

            @Override
            protected void convert(ViewHolder holder, final ServiceCardModel.ServiceCardCoupons serviceCardCoupons, ItemUserMyCardCardsBinding binding, int position) {
                View ll_all = holder.getView(R.id.ll_all);
                // The tile height is half the screen width scaled by 84/135 in integer arithmetic;
                // a 1080-pixel screen gives 540, then 45360, then 336 pixels. requestLayout
                // applies the new height.
                ll_all.getLayoutParams().height = ScreenUtils.getScreenWidth(mContext) / 2 * 84 / 135;
                ll_all.requestLayout();
                View rl_bg_shadow = holder.getView(R.id.rl_bg_shadow);
                // The overlay height first subtracts three qb_px_16 offsets and one qb_px_10
                // offset from the screen width. With offsets of 16 and 10 pixels on a 1080-pixel
                // screen, that is 1022, halved to 511, times 84 gives 42924, divided by 135 gives
                // 317.
                rl_bg_shadow.getLayoutParams().height = ((ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_16) * 3) - mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_10)) / 2 * 84 / 135;
                rl_bg_shadow.requestLayout();
                holder.setText(R.id.tv_title, serviceCardCoupons.couponName);//名称
                holder.setText(R.id.tv_price, serviceCardCoupons.couponAmount);//价格
                holder.setText(R.id.tv_bottom, serviceCardCoupons.couponDeductionTip);//底部提示
                // Status 3 and status 4 both dim the coupon; 3 adds the used icon and 4 the
                // expired icon, and any other status shows neither.
                holder.setVisible(R.id.rl_bg_shadow, serviceCardCoupons.couponStatus == 3 || serviceCardCoupons.couponStatus == 4);//遮罩
                holder.setVisible(R.id.iv_used, serviceCardCoupons.couponStatus == 3);
                holder.setVisible(R.id.iv_dated, serviceCardCoupons.couponStatus == 4);
                // The color follows the enclosing card's cardType, not the coupon: 2 is gold, 3 is
                // purple and any other value is black.
                switch (serviceCard.cardType) {//根据卡片类型显示卡券的不同颜色
                    case 2:
                        holder.setBackgroundRes(R.id.tv_title, R.drawable.ic_card_top_gold);
                        break;
                    case 3:
                        holder.setBackgroundRes(R.id.tv_title, R.drawable.ic_card_top_purple);
                        break;
                    default:
                        holder.setBackgroundRes(R.id.tv_title, R.drawable.ic_card_top_black);
                        break;
                }
            }
        };
        recyclerView.setAdapter(cardsAdapter);
        // With nested scrolling off, the grid doesn't scroll on its own inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // A null or empty coupon list hides the grid completely, so it takes no space.
        recyclerView.setVisibility(serviceCard.coupons != null && serviceCard.coupons.size() != 0 ? View.VISIBLE : View.GONE);
        /**
         * 状态
         */
        switch (serviceCard.useStatus) {
            // In-use cards get three tips. Any useStatus outside 1 to 4 matches no case, which
            // leaves the tip list empty and does not set the status text.
            case 1://使用中
                holder.setBackgroundRes(R.id.ll_all, R.drawable.bg_round_ffffff_16);
                holder.setText(R.id.tv_status, "使用中");
                listStr.clear();
                listStr.add(mContext.getResources().getString(R.string.stitchfix_employ, serviceCard.useTimes, serviceCard.remainingTimes));
                listStr.add(mContext.getResources().getString(R.string.stitchfix_maturitys, serviceCard.expireTime));
                // The expired count appears only when it is above zero. For example, used 2,
                // expired 1 and remaining 3 pass 2, 1, 3; with no expired coupons, only used and
                // remaining are passed.
                if (serviceCard.expiredCouponCount > 0) {
                    listStr.add(mContext.getResources().getString(R.string.stitchfix_used_count_3, serviceCard.usedCouponCount, serviceCard.expiredCouponCount, serviceCard.remainedCouponCount));
                } else {
                    listStr.add(mContext.getResources().getString(R.string.stitchfix_used_count_2, serviceCard.usedCouponCount, serviceCard.remainedCouponCount));
                }
                // This is needed because listStr was already handed to the tip adapter before
                // these strings were added.
                commonAdapter.notifyDataSetChanged();
                break;
            case 2://待使用
                holder.setText(R.id.tv_status, "待使用");
                listStr.clear();
                listStr.add(mContext.getResources().getString(R.string.stitchfix_activation));
                commonAdapter.notifyDataSetChanged();
                break;
            case 3://已用完
                holder.setText(R.id.tv_status, "已用完");
                listStr.clear();
                listStr.add(mContext.getResources().getString(R.string.stitchfix_employs, serviceCard.serviceTimes));
                listStr.add(mContext.getResources().getString(R.string.stitchfix_purchase_time, serviceCard.buyTime));
                commonAdapter.notifyDataSetChanged();
                break;
            case 4://已过期
                holder.setText(R.id.tv_status, "已过期");
                listStr.clear();
                listStr.add(mContext.getResources().getString(R.string.stitchfix_employs, serviceCard.serviceTimes));
                // Expired cards show the span from buyTime to expireTime.
                listStr.add(mContext.getResources().getString(R.string.stitchfix_expired_time, serviceCard.buyTime, serviceCard.expireTime));
                commonAdapter.notifyDataSetChanged();
                break;
        }
        TextView textView = (TextView) holder.getView(R.id.tv_bottom);
        // Each bind replaces the previous listener; serviceCard is captured here so the click
        // reports this row's orderPhaseStatus.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(serviceCard.orderPhaseStatus);
            }
        });
    }

    /**
     * Receives the orderPhaseStatus of the card whose bottom button was clicked.
     */
    public interface CallBackListener {
        void onItemClick(int orderPhaseStatus);
    }
}
