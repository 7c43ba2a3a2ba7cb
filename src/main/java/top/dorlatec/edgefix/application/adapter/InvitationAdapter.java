/*
 * Lists invite reward records, each with the invitee's avatar, a source label, a status label and
 * a reward label. The reward status code picks the text colors of the last two labels before their
 * text is set.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.EarningsModel;

public class InvitationAdapter extends SimpleRecAdapter<EarningsModel.UserInviteRecordBean, InvitationAdapter.ViewHolder> {

    private Context mContext;

    public InvitationAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_invitation;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Statuses 0 and 1 give the same pair of colors, and 2 and 3 use chart_up for both views.
        // Any other value leaves the colors as they were.
        switch (data.get(position).rewardStatus) {
            case 0:
                holder.mPirce.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
                holder.mTime.setTextColor(mContext.getResources().getColor(R.color.color_share));
                break;
            case 1:
                holder.mPirce.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
                holder.mTime.setTextColor(mContext.getResources().getColor(R.color.color_share));
                break;
            case 2:
                holder.mPirce.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                holder.mTime.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                break;
            case 3:
                holder.mPirce.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                holder.mTime.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                break;
        }
        // Loads the avatar from headPic, with the women avatar drawable passed for both loader
        // options.
        ILFactory.getLoader().loadNet(holder.mHead, data.get(position).headPic, new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
        holder.mMessage.setText(data.get(position).sourceLabel);
        // mTime shows sourceStatusLabel and mPirce shows rewardStatusLabel, so the colors chosen
        // above style these two texts.
        holder.mTime.setText(data.get(position).sourceStatusLabel);
        holder.mPirce.setText(data.get(position).rewardStatusLabel);
    }

    /**
     * Finds the four views of the invitation row layout once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mMessage, mTime, mPirce;
        ImageView mHead;

        public ViewHolder(View itemView) {
            super(itemView);
            mHead = itemView.findViewById(R.id.iv_head);
            mTime = itemView.findViewById(R.id.tv_time);
            mPirce = itemView.findViewById(R.id.tv_price);
            mMessage = itemView.findViewById(R.id.tv_message);
        }
    }


}
