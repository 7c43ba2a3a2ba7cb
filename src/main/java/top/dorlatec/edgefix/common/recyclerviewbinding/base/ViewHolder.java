/*
 * RecyclerView row holder built on a ViewBinding's root view, with chainable setters that address
 * child views by id. Every setter goes through getView, which runs findViewById once per id and
 * keeps the result in mViews so later calls on the same id reuse it. createViewHolder is the path
 * that stores the binding; with the public constructor alone, getViewBinding returns null.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder that caches looked-up child views and keeps the binding its row was built from.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private ViewBinding mViewBinding;

    /**
     * context is not used here; the item view becomes the root for every id lookup.
     */
    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, ViewBinding viewBinding) {
        ViewHolder holder = new ViewHolder(context, viewBinding.getRoot());
        holder.mViewBinding = viewBinding;
        return holder;
    }

    public ViewBinding getViewBinding() {
        return mViewBinding;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // A null result is looked up again on the next call, because SparseArray.get returns
            // null for it just as for a missing key.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: if the caller's expected type does not match the view, the
        // ClassCastException surfaces at the call site, not here.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // false means GONE, so the view also gives up its layout space instead of only turning
        // invisible.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
