/*
 * Builds RecyclerView holders for a list where every row shares one layout. onCreateViewHolder
 * ignores viewType, so subclasses get exactly one row type.
 */
package cn.droidlover.xdroidmvp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

/**
 * RecyclerAdapter with one row layout: each row is inflated from getLayoutId() and wrapped by
 * newViewHolder().
 */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerAdapter<T, F> {

    public SimpleRecAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public F onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's own width and height params take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return newViewHolder(view);
    }

    /**
     * Called once for each holder created, with the root of the freshly inflated row.
     */
    public abstract F newViewHolder(View itemView);

    public abstract int getLayoutId();

    /**
     * Resolves resId through the adapter's context field rather than a row view.
     */
    protected String getString(int resId) {
        return context.getString(resId);
    }
}
