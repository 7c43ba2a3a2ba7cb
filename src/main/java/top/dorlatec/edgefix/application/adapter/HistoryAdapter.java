/*
 * Shows history records as rows, each with its time and a nested three-column grid of item
 * pictures. The grid is filled by a new HistoryImageAdapter on every bind.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.HistoryModel;
import top.dorlatec.edgefix.common.util.GridSpacingItemDecoration;

public class HistoryAdapter extends SimpleRecAdapter<HistoryModel.Record, HistoryAdapter.ViewHolder> {

    private Context mContext;
    private HistoryImageAdapter mImageAdapter;

    public HistoryAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_history;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_time.setText(data.get(position).time);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        // Adds the decoration (3 columns, spacing 5) only when the nested list has none. Recycled
        // rows keep their decorations, so adding one on every bind would stack the spacing.
        if (holder.mRLke.getItemDecorationCount() == 0) {
            holder.mRLke.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        }
        holder.mRLke.setLayoutManager(manager);
        // A new image adapter is created on each bind, so a recycled row never holds the previous
        // record's picture adapter. The field keeps only the last one created.
        mImageAdapter = new HistoryImageAdapter(mContext, R.layout.stitchfix_item_history_imag);
        holder.mRLke.setAdapter(mImageAdapter);
        // The record's itemsList becomes the grid's data; each entry is drawn by
        // HistoryImageAdapter.convert.
        mImageAdapter.setNewData(data.get(position).itemsList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        RecyclerView mRLke;

        public ViewHolder(View itemView) {
            super(itemView);
            mRLke = itemView.findViewById(R.id.rv_like);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
