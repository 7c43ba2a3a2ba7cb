/*
 * Shows a list in a RecyclerView by handing each row to ItemViewDelegate objects kept in an
 * ItemViewDelegateManager. getItemViewType asks the manager for the type of the item at a
 * position; onCreateViewHolder has that type's delegate build a ViewBinding, wraps it in a
 * ViewHolder and attaches the click listeners; onBindViewHolder lets the manager fill the row. The
 * data list is shared with the caller by reference, and the one OnItemClickListener set here
 * serves both clicks and long clicks of every row.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import top.dorlatec.edgefix.common.recyclerviewbinding.base.ItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ItemViewDelegateManager;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

/**
 * Adapter whose rows are built by registered delegates, one view type per delegate.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * Stored as given, not copied, so the caller's later changes show once the adapter is
     * notified.
     */
    protected List<T> mDatas;
    protected ItemViewDelegateManager mItemViewDelegateManager;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
        // Starts without delegates; addItemViewDelegate fills it.
        mItemViewDelegateManager = new ItemViewDelegateManager<T>();
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates, falls back to RecyclerView's default type 0.
        if (mItemViewDelegateManager.getItemViewDelegateCount() == 0) return super.getItemViewType(position);
        return mItemViewDelegateManager.getItemViewType(mDatas.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate delegate = mItemViewDelegateManager.getItemViewDelegate(viewType);
        ViewBinding viewBinding = delegate.getViewBing(parent);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, viewBinding);
        // Listeners go on once per holder, so they read the position at click time instead of
        // keeping the one from a bind.
        setListener(holder);
        return holder;
    }

    protected void setListener(final ViewHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                // getAdapterPosition gives -1 while the row is being removed or not yet laid out;
                // such clicks are dropped.
                if (mOnItemClickListener != null && position >= 0) {
                    mOnItemClickListener.onItemClick(v, viewHolder, position);
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if (mOnItemClickListener != null && position >= 0) {
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                }
                // Not consumed, so the long press is left to other handling.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mItemViewDelegateManager.convert(holder, mDatas.get(position), holder.getViewBinding(), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Returns this so delegates can be added in a chain.
     */
    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
