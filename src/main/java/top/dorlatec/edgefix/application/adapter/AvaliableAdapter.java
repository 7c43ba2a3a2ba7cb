/*
 * Shows wallet entries as recycler rows with a message, a time and one amount column. The code
 * passed to the constructor chooses which amount field fills that column. getLayoutId and
 * newViewHolder give the SimpleRecAdapter base its row layout and holder. onBindViewHolder reads
 * the entry at each position from the inherited data list.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.WalletModel;

public class AvaliableAdapter extends SimpleRecAdapter<WalletModel.WalletBean, AvaliableAdapter.ViewHolder> {
    private Context mContext;
    private AvaliableAdapter mImageAdapter;
    private String mType;

    /**
     * The code must not be null, because onBindViewHolder calls equals on it for every row.
     */
    public AvaliableAdapter(Context context,String code) {
        super(context);
        mContext = context;
        mType = code;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_avaliable;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mMessage.setText(data.get(position).message);
        holder.mTime.setText(data.get(position).time);
        // Only the exact string "POINT" shows the entry's point field. Any other code, even
        // "point" in lower case, shows money instead.
        if (mType.equals("POINT")){
            holder.mPirce.setText(data.get(position).point);
        }else {
            holder.mPirce.setText(data.get(position).money);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTime;
        TextView mPirce;
        TextView mMessage;

        public ViewHolder(View itemView) {
            super(itemView);
         // Looks up the three text views once per holder, so binding does no further lookups.
         mTime = (TextView) itemView.findViewById(R.id.tv_time);
         mPirce = (TextView) itemView.findViewById(R.id.tv_price);
         mMessage = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }
}
