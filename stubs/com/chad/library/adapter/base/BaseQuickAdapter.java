// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which no registry serves:
// a RecyclerView adapter that inflates one item layout and lets the subclass fill it per item.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected int mLayoutResId;
    protected List<T> mData;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Counts data items only, whereas the library also counts header, footer, empty and
        // load-more views.
        return mData.size();
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** Makes the holder of the class given as K, or a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> ctor = holderClass.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                return (K) ctor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // A holder class without a View constructor, such as a non-static inner class,
                // throws here, whereas the library builds inner-class holders and falls back to a
                // plain BaseViewHolder.
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> holderClass() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != BaseQuickAdapter.class) {
            c = c.getSuperclass();
        }
        if (c == null) {
            return null;
        }
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }
}
