/*
 * Maps list items to row delegates for a RecyclerView adapter, and the number each delegate is
 * filed under also serves as its view type. getItemViewType and convert both scan from the newest
 * delegate back to the oldest and stop at the first whose isForViewType accepts the item. So a
 * later delegate wins over an earlier one that matches the same item, and getItemViewDelegate
 * turns a view type back into its delegate.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding.base;

import androidx.collection.SparseArrayCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the registered delegates; a delegate's view type is the order it was added in.
 */
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        if (delegate != null) {
            // The key is the current count, so the first delegate gets 0, the second 1, and so on;
            // a null delegate is skipped and takes no number, which keeps the keys contiguous.
            delegates.put(delegates.size(), delegate);
        }
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = delegates.size() - 1; i >= 0; i--) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Reached when no delegate accepts the item, which includes the case where none is
        // registered.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public void convert(ViewHolder holder, T item, ViewBinding binding, int position) {
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, binding, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }
}
