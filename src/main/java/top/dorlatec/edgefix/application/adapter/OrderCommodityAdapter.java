/*
 * Lists the goods of an order detail under one header whose wording is fixed by the type passed to
 * the constructor. Only the first row shows the header, and its count is taken from the size of
 * the whole data list. Every row shows the brand, the product name, the price, the item's size, an
 * exchange size if one exists, and the first picture.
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
import cn.droidlover.xdroidmvp.kit.Kits;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;

/**
 * 订单详情
 */
public class OrderCommodityAdapter extends SimpleRecAdapter<OrderFinishModel.ChildrenData, OrderCommodityAdapter.ViewHolder> {

    private Context mContext;
    private int mRetailType;
    /**
     * mType is set once in the constructor and picks the header branch; KEEP, UPDATE and RETURN
     * are its three handled values.
     */
    private int mType;//0 (保留) 1(更换) 2(部分或全部退回)
    private final int KEEP = 0;
    private final int UPDATE = 1;
    private final int RETURN = 2;

    public OrderCommodityAdapter(Context context, int type) {
        super(context);
        mContext = context;
        mType=type;
    }

    public void setRetailType(int retailType) {
        mRetailType = retailType;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_detail;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only position 0 carries the header. Example: with mType RETURN and 3 items the first row
        // shows the return title with the count 3, and rows 1 and 2 hide the title and the
        // description.
        if(position==0){
            // Title and divider are made visible before the switch because a recycled holder may
            // have hidden them; KEEP then hides the divider again.
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            switch (mType) {

                case KEEP:
                    holder.view.setVisibility(View.GONE);
                    holder.mTitle.setText("保留" + data.size() + "件商品");
                    holder.mDescription.setVisibility(View.GONE);
                    break;
                case UPDATE:
                    holder.mTitle.setText("更换" + data.size() + "件商品");
                    holder.mDescription.setVisibility(View.VISIBLE);
                    break;
                case RETURN:
                    holder.mDescription.setVisibility(View.GONE);
                    holder.mTitle.setText("退回" + data.size() + "件商品");
                    break;
            }
        }else{
            holder.mTitle.setVisibility(View.GONE);
            holder.mDescription.setVisibility(View.GONE);
        }

        holder.mBrand.setText(data.get(position).brandName);
        holder.mType.setText(data.get(position).productName);//商品名称
        // The price-unit string is put in front of sellingPrice as plain text.
        holder.mPrice.setText(mContext.getString(R.string.stitchfix_price_unit) + data.get(position).sellingPrice);
        // Cleared first so a recycled row does not keep another item's exchange size when this
        // item has none; the same applies to mRetailSize below.
        holder.mSize.setText("");//更换尺码
        if (!Kits.Empty.check(data.get(position).exchangeSkuPropertyName)) {
            holder.mSize.setText("更换的码数" + data.get(position).exchangeSkuPropertyName);
        }
        holder.mRetailSize.setText("");
        if (!Kits.Empty.check(data.get(position).skuPropertyName)) {
            holder.mRetailSize.setText(data.get(position).skuPropertyName);//商品码数
        }
        // Only the first picture in mPic is shown. With no pictures the loader is still called
        // with an empty URL and the same placeholder options, so the recycled image view still
        // gets a new load request.
        if (!Kits.Empty.check(data.get(position).mPic)) {
            ILFactory.getLoader().loadNet(holder.iPic,
                    data.get(position).mPic.get(0),
                    new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));

        } else {
            ILFactory.getLoader().loadNet(holder.iPic,
                    "",
                    new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
        }

    }


    /**
     * mSize shows the exchange size and mRetailSize the item's own size; view is a divider found
     * by id, separate from the row root passed to super.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle, mDescription, mBrand, mType, mPrice, mSize, mRetailSize;
        private ImageView iPic;
        private View view;

        public ViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.tv_order_title);
            mDescription = view.findViewById(R.id.tv_description);
            iPic = view.findViewById(R.id.item_pic);
            mBrand = view.findViewById(R.id.tv_brand);
            mType = view.findViewById(R.id.tv_type);
            mPrice = view.findViewById(R.id.tv_price);
            mSize = view.findViewById(R.id.tv_size);//更换码数
            this.view = view.findViewById(R.id.view);
            mRetailSize = view.findViewById(R.id.tv_ratail_size);//商品码数
        }
    }


}
