/*
 * Binds a list of gift cards into rows. Every card gets its image, name, face value and claim
 * deadline. The rest of the row then depends on the mode passed to the constructor: 0 is for cards
 * bought but not yet sent, 1 for cards a recipient has claimed, and 2 for cards received from
 * another user. Row taps and gift-button taps go to an optional listener along with the row
 * position.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.UserGiftCardModel;

public class GiftAdapter extends SimpleRecAdapter<UserGiftCardModel.CardList, GiftAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Display mode, fixed at construction. Only 0, 1 and 2 change the lower rows; any other value
     * leaves them as the layout or a previous binding set them.
     */
    private int mType;
    /**
     * Read by onBindViewHolder. Set it before rows are bound, because a row bound while it is null
     * gets no click handlers.
     */
    public OnItemClickListener mItemClickListener;

    public OnItemClickListener getItemClickListener(OnItemClickListener itemClickListener) {
        return mItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public GiftAdapter(Context mContext, int type) {
        super(mContext);
        this.mContext = mContext;
        mType = type;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stichfix_item_gift;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Loads the card image through the framework's shared loader, with corners rounded by 4.
        ILFactory.getLoader().loadCorner(data.get(position).mCardImage.url, holder.card_bg, 4, null);
        holder.type.setText(data.get(position).cardName);
        holder.value.setText("面值：" + data.get(position).cardPrice + "元");
        holder.start_time.setText("领取期限至:" + data.get(position).expireTime);
        switch (mType) {
            case 0:
                holder.last.setText("购买时间：" + data.get(position).purchaseTime);
                // An expired unsent card has its expire message appended to the status text, and
                // the text is tinted by spanner. An unexpired card shows only the plain status.
                if (data.get(position).isExpire) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("状态：未送出");
                    sb.append(data.get(position).expireMessage);
                    spanner(sb.toString(), holder.deduction);
                } else {
                    holder.deduction.setText("状态：未送出");
                }
                holder.time.setVisibility(View.GONE);
                // The gift button appears only for cards whose deadline has not passed.
                holder.buy.setVisibility(data.get(position).isExpire ? View.GONE : View.VISIBLE);
                holder.stamp.setVisibility(View.GONE);
                break;
            // Claimed by a recipient: shows the purchase time, the claimer's phone and the claim
            // time, hides the gift button and shows the stamp image.
            case 1:
                holder.last.setText("购买时间：" + data.get(position).purchaseTime);
                holder.deduction.setText("领取人手机号码：" + data.get(position).redeemUserPhone);
                holder.time.setText("领取时间：" + data.get(position).redeemTime);
                holder.buy.setVisibility(View.GONE);
                holder.stamp.setVisibility(View.VISIBLE);
                break;
            // Received from another user: shows the giver and the claim time, and hides the time
            // row, the gift button and the stamp.
            case 2:
                holder.last.setText("赠送者：" + data.get(position).fromUserName);
                holder.deduction.setText("领取时间：" + data.get(position).redeemTime);
                holder.time.setVisibility(View.GONE);
                holder.buy.setVisibility(View.GONE);
                holder.stamp.setVisibility(View.GONE);
                break;
        }
        // Both handlers capture the bound position, so the listener gets the index into data.
        // onItemClick fires for the whole row and onItemGift for the buy view.
        if (mItemClickListener != null) {
            holder.mItemGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(view, position);
                }
            });
            holder.buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemGift(view, position);
                }
            });
        }
    }

    /**
     * Colors s from index 2 to its end. With 状态：未送出 plus a message, index 2 is the full-width
     * colon, so the first two characters keep the view's color and the rest take the fixed color.
     * s must be at least 2 characters long, or setSpan rejects the range.
     */
    private void spanner(String s, TextView textView) {
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE61F53")), 2, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Looks up the row's views once per inflated layout, so each binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mItemGift;
        ImageView card_bg, stamp;
        TextView type, value, start_time, last, time, deduction, buy;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemGift = itemView.findViewById(R.id.rl_gift);
            card_bg = itemView.findViewById(R.id.iv_card);
            stamp = itemView.findViewById(R.id.iv_stamp);
            type = itemView.findViewById(R.id.tv_card_type);
            value = itemView.findViewById(R.id.tv_value);
            start_time = itemView.findViewById(R.id.tv_start_time);
            last = itemView.findViewById(R.id.last);
            time = itemView.findViewById(R.id.tv_time);
            deduction = itemView.findViewById(R.id.tv_deduction);
            buy = itemView.findViewById(R.id.tv_buy);
        }
    }

    /**
     * Callback that receives the clicked view and the row's position in the adapter's data.
     */
    public interface OnItemClickListener {
        /**
         * 用户item点击
         */
        void onItemClick(View view, int pos);

        /**
         * 赠送
         */
        void onItemGift(View view, int pos);
    }
}
