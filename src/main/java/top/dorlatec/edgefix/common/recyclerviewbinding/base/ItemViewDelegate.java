/*
 * Contract for one item type in a list: isForViewType selects the delegate for an item and
 * position, getViewBing creates its binding, and convert fills that binding.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding.base;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface ItemViewDelegate<T> {

    ViewBinding getViewBing(ViewGroup parent);

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, ViewBinding binding, int position);
}
