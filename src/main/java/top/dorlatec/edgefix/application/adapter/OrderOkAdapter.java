/*
 * Shows order confirmation rows of name and value. When the note image list given to the
 * constructor is not empty, the last row also holds a nested two-column grid of those images.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.OrderMakeModel;
import top.dorlatec.edgefix.common.util.GridSpacingItemDecoration;

public class OrderOkAdapter extends SimpleRecAdapter<OrderMakeModel.ConfirmList, OrderOkAdapter.ViewHolder> {

    private Context mContext;
    private ImageAdapter mImageAdapter;
    /**
     * Given once at construction; the adapter keeps this reference and binds it into the last
     * row's grid.
     */
    private List<OrderMakeModel.NoteImageList> mNoteImageLists;

    public OrderOkAdapter(Context context, List<OrderMakeModel.NoteImageList> noteImageLists) {
        super(context);
        mContext = context;
        mNoteImageLists = noteImageLists;
    }


    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_order_ok;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(data.get(position).name);
        holder.mValue.setText(data.get(position).value);
        // Only the last row gets the grid. Example: with 4 rows and 2 note images, row 3 shows
        // both images on one grid line and rows 0 to 2 hide the grid.
        if (position == data.size() - 1 && !Kits.Empty.check(mNoteImageLists)) {
            holder.mRvimag.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            // The spacing decoration is added once per grid. Adding it on every
            // bind would stack decorations and widen the gaps each time.
            if (holder.mRvimag.getItemDecorationCount() == 0) {
                holder.mRvimag.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));//间距装饰只添加一次
            }
            // A new layout manager and a new ImageAdapter are created on every bind of the last
            // row, and mImageAdapter refers to the most recent one.
            holder.mRvimag.setLayoutManager(gridLayoutManager);
            mImageAdapter = new ImageAdapter(R.layout.stitchfix_item_ok_image);
            holder.mRvimag.setAdapter(mImageAdapter);
            mImageAdapter.setNewData(mNoteImageLists);
        } else {
            // Hidden explicitly because a recycled holder may have been the last row with the grid
            // showing.
            holder.mRvimag.setVisibility(View.GONE);
        }
    }


    /**
     * mRvimag is the nested image grid; it is present in every row but shown only in the last.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mValue;
        RecyclerView mRvimag;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mValue = itemView.findViewById(R.id.tv_value);
            mRvimag = itemView.findViewById(R.id.rc_imag);
        }
    }


}
