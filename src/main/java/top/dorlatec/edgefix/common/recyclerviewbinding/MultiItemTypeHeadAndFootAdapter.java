/*
 * Feeds a RecyclerView an optional header view at position 0, the data rows, and an optional
 * footer view at the last position. Header and footer get fixed type numbers and are wrapped as
 * they are in holders, while data rows take their type, view binding and content from the
 * registered delegates, with positions shifted down by one when a header exists. Click listeners
 * are attached when a data holder is created and report the adapter position; refreshData refills
 * the list in place and redraws.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.recyclerviewbinding.base.ItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ItemViewDelegateManager;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

public class MultiItemTypeHeadAndFootAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    private int position;

    /**
     * Overwritten each time a data row is created, so it holds only the latest binding, not one
     * per row.
     */
    protected ViewBinding viewBinding;
    protected List<T> mDatas;
    protected ItemViewDelegateManager mItemViewDelegateManager;
    protected MultiItemTypeAdapter.OnItemClickListener mOnItemClickListener;
    private View headView;
    /**
     * Header and footer type numbers; a delegate returning 10000 or 10001 would be sent down the
     * header or footer branch in onCreateViewHolder.
     */
    private static int HEAD_TYPE = 10000;
    private View footView;
    public static int FOOT_TYPE = 10001;

    /**
     * Keeps the caller's list itself, so getDatas and refreshData act on that list; a null list
     * makes getItemCount throw.
     */
    public MultiItemTypeHeadAndFootAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
        mItemViewDelegateManager = new ItemViewDelegateManager<T>();
    }


    public MultiItemTypeHeadAndFootAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<T>();
        mItemViewDelegateManager = new ItemViewDelegateManager<T>();
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }

    public void setFootView(View footView) {
        this.footView = footView;
    }

    public int getHeadViewCount() {
        return headView != null ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, a footer and three items the count is 5: position 0 is the header, 4 the
        // footer, and 1 to 3 map to data indices 0 to 2.
        if (headView != null && position == 0) {
            return HEAD_TYPE;
        }
        if (footView != null && position == getItemCount() - 1) {
            return FOOT_TYPE;
        }

        if (!useItemViewDelegateManager())
            return super.getItemViewType(position - (headView == null ? 0 : 1));
        return mItemViewDelegateManager.getItemViewType(mDatas.get(position - (headView == null ? 0 : 1)), position - (headView == null ? 0 : 1));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer holders wrap the given views directly, skip onViewHolderCreated and
        // get no click listeners.
        if (viewType == HEAD_TYPE) {
            return new ViewHolder(mContext, headView);
        } else if (viewType == FOOT_TYPE) {
            return new ViewHolder(mContext, footView);
        }
        ItemViewDelegate delegate = mItemViewDelegateManager.getItemViewDelegate(viewType);
        viewBinding = delegate.getViewBing(parent);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, viewBinding);
        onViewHolderCreated(holder, holder.getConvertView());
        setListener(parent, holder, viewType);
        return holder;
    }

    public void convert(ViewHolder holder, T t, ViewBinding viewBinding) {
        // Passes the adapter position, which includes the header row, not the index into mDatas.
        mItemViewDelegateManager.convert(holder, t, viewBinding, holder.getAdapterPosition());

    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }

    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because rows can move after creation; a negative value, as
                // for a removed row, is ignored.
                int position = viewHolder.getAdapterPosition();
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
                // Returning false leaves the long press unconsumed when no listener is set.
                return false;
            }
        });
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Header and footer rows have no data to bind.
        if (position == 0 && headView != null) return;
        if (position == getItemCount() - 1 && footView != null) return;
        convert(holder, mDatas.get(position - (headView == null ? 0 : 1)), holder.getViewBinding());
    }

    public interface OnItemClickListener {

        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Copies into the existing list instead of replacing it; a null argument leaves the data
     * unchanged but still redraws, and passing getDatas() itself empties it because clear runs
     * first.
     */
    public void refreshData(List newData) {
        if (mDatas != null && newData != null) {
            mDatas.clear();
            mDatas.addAll(newData);
        }
        notifyDataSetChanged();

    }

    /**
     * Counts data rows only, without header or footer.
     */
    public int itemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemCount() {
        return itemCount() + (headView == null ? 0 : 1) + (footView == null ? 0 : 1);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public MultiItemTypeHeadAndFootAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    protected boolean useItemViewDelegateManager() {
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

}
