/*
 * Shows one row per AccountModel using the shuffle layout, without binding any of the model's
 * fields to the row. Tapping the row's ll_shuffle layout passes the position, the item, tag 0 and
 * the holder to the callback set through setRecItemClick.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.model.AccountModel;

public class ShuffeAdapter extends SimpleRecAdapter<AccountModel, ShuffeAdapter.ViewHolder> {
    public ShuffeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_shuffle_view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The callback is looked up at click time, so a callback set after binding still receives
        // clicks; the position is the one captured at bind time.
        holder.mLshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }

            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLshuffle;




        ViewHolder(View itemView) {
            super(itemView);

            mLshuffle=itemView.findViewById(R.id.ll_shuffle);

        }
    }

}
