/*
 * Lists service-card usage records, one row per entry, with time, a signed use count and the
 * usage-type tip. onBindViewHolder reads the entry at each position from the inherited data list
 * and formats only the count.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.DetailModel;

public class DetailAdapter extends SimpleRecAdapter<DetailModel.UserServiceCardDetail, DetailAdapter.ViewHolder> {
    private Context mContext;

    public DetailAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public int getLayoutId() {
        return R.layout.stichfix_item_detail;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
         holder.mTime.setText(data.get(position).time);
        // Positive counts get a plus sign, so 3 shows "+3". Zero and negative counts print as they
        // are with a trailing space, so 0 shows "0 " and -2 shows "-2 ".
        if (data.get(position).useTimes > 0) {
            holder.mUseTimes.setText("+" + data.get(position).useTimes);
        } else {
            holder.mUseTimes.setText(data.get(position).useTimes + " ");
        }
        // The type text is shown exactly as the entry supplies it.
        holder.mType.setText(data.get(position).useTypeTip);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mType;
        TextView mTime;
        TextView mUseTimes;

        public ViewHolder(View itemView) {
            super(itemView);

            mType = (TextView) itemView.findViewById(R.id.tv_type);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
            mUseTimes = (TextView) itemView.findViewById(R.id.tv_useTimes);
        }
    }
}
