/*
 * Declares an adapter over option-list items whose hooks are empty. getLayoutId returns 0,
 * newViewHolder returns null, and binding does nothing.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;

public class DefaultAdapter extends SimpleRecAdapter<FixOrderModel.optionList, DefaultAdapter.ViewHolder> {
    public DefaultAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    /**
     * Holder for a row with an image and a name. The row layout must contain iv_scenes and
     * tv_name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_scenes);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
