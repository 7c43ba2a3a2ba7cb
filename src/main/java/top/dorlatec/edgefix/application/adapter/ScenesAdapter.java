/*
 * RecyclerView adapter that shows each option's name, a network-loaded image with a square default
 * placeholder, and a selection mark while the option is selected. Tapping a row toggles the
 * option's selected flag, with new selections capped by the static MatchActivity.count, then
 * reports the tap through ClickScenes. The tap handler is attached only if setClickScenes ran
 * before the row was bound.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.MatchActivity;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;

public class ScenesAdapter extends SimpleRecAdapter<FixOrderModel.optionList, ScenesAdapter.ViewHolder> {

    private ScenesAdapter.ClickScenes mClickScenes;
    private Context mContext;

    public void setClickScenes(ScenesAdapter.ClickScenes clickScenes) {
        this.mClickScenes = clickScenes;
    }

    public ScenesAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_scenes_image;
    }

    @Override
    public ViewHolder newViewHolder(View rooView) {
        return new ViewHolder(rooView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // data is the list held by SimpleRecAdapter, indexed directly by the bound position.
        holder.mName.setText(data.get(position).name);
        ILFactory.getLoader().loadNet(holder.mImageView, data.get(position).url,
                new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
        // Visibility is set both ways because holders are recycled between options.
        if (data.get(position).selected) {
            holder.mSelected.setVisibility(View.VISIBLE);
        } else {
            holder.mSelected.setVisibility(View.GONE);
        }
        if (mClickScenes != null) {
            holder.mFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselecting clears the flag and decrements the shared MatchActivity.count.
                    // Selecting only sets the flag while count is below 3: at count 3, tapping an
                    // unselected option leaves it unselected. Nothing in this adapter increments
                    // count.
                    if (data.get(position).selected) {
                        data.get(position).setSelected(false);
                        MatchActivity.count--;

                    } else {
                        if(MatchActivity.count<3) {
                            data.get(position).setSelected(true);
                        }
                    }

                    // Called on every tap, including a refused selection, so the receiver must
                    // read the option's selected flag to learn the outcome.
                    mClickScenes.ItemSelecy(v, position);
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        TextView mName;
        FrameLayout mFrameLayout;
        ImageView mSelected;


        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_scenes);
            mName = itemView.findViewById(R.id.tv_name);
            mFrameLayout = itemView.findViewById(R.id.fl_light);
            mSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface ClickScenes {
        void ItemSelecy(View v, int position);
    }
}
