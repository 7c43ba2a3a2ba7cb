/*
 * Lists invite reward records as three text labels: source, source status and reward status. The
 * two status texts are colored by reward status code with the same scheme as InvitationAdapter,
 * and no avatar is shown.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.InviteModel;

public class InviteAdapter extends SimpleRecAdapter<InviteModel.RecordList, InviteAdapter.ViewHolder> {

    private Context mContext;

    public InviteAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_invite;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Codes 0 and 1 give mConditione the title color and mReward color_share. Codes 2 and 3
        // put chart_up on both. Other codes change no color.
        switch (data.get(position).rewardStatus) {
            case 0:
                holder.mConditione.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
                holder.mReward.setTextColor(mContext.getResources().getColor(R.color.color_share));
                break;
            case 1:
                holder.mConditione.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_two_title));
                holder.mReward.setTextColor(mContext.getResources().getColor(R.color.color_share));
                break;
            case 2:
                holder.mConditione.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                holder.mReward.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                break;
            case 3:
                holder.mConditione.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                holder.mReward.setTextColor(mContext.getResources().getColor(R.color.chart_up));
                break;
        }
        holder.mSource.setText(data.get(position).sourceLabel);
        // mReward carries sourceStatusLabel and mConditione carries rewardStatusLabel, so the
        // colors set above style these two labels.
        holder.mReward.setText(data.get(position).sourceStatusLabel);
        holder.mConditione.setText(data.get(position).rewardStatusLabel);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mSource, mReward, mConditione;

        /**
         * Package-private constructor, called by newViewHolder above.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mReward = itemView.findViewById(R.id.tv_reward);
            mSource = itemView.findViewById(R.id.tv_source);
            mConditione = itemView.findViewById(R.id.tv_conditione);
        }
    }


}
