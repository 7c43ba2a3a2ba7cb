/*
 * Lists purchased items, with each row showing the title, the purchase date after a fixed prefix,
 * the label and a network image. Tapping a row opens the item page through ARouter and passes that
 * row's itemId.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.alibaba.android.arouter.launcher.ARouter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.ItemModel;

/**
 * 订单列表
 */

public class OrderAdapter extends SimpleRecAdapter<ItemModel.MyListView, OrderAdapter.ViewHolder> {

    private Context mContext;

    public OrderAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_order;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBrand.setText(data.get(position).title);
        holder.mTime.setText("购买日期：" + data.get(position).purchaseTime);
        holder.mType.setText(data.get(position).label);
        // The same square placeholder is used while the image loads and when loading fails.
        ILFactory.getLoader().loadNet(holder.mImageView,
                data.get(position).itemImageUrl,
                new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));

        // The route path and the itemId key must match what the target page is registered under
        // and reads; data.get(position) is read at click time.
        holder.mItem.setOnClickListener(v ->
                ARouter.getInstance().build("/stitchfixs/ItemActivity")
                .withString("itemId", data.get(position).itemId).navigation());
    }

    /**
     * Static, so it holds no reference to the adapter; mItem is the clickable row container.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mBrand, mType, mTime;
        private LinearLayout mItem;

        ViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.ll_item);
            mImageView = view.findViewById(R.id.iv_pic);
            mBrand = view.findViewById(R.id.tv_brand);
            mType = view.findViewById(R.id.tv_type);
            mTime = view.findViewById(R.id.tv_time);
        }
    }


}
