/*
 * Adapts the untyped ItemViewDelegate contract to a typed ViewBinding: getViewBing forwards to the
 * subclass's getViewBinding, and convert casts the binding back to V before calling converts.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

//简单封装一下
public abstract class BaseItemViewDelegate<T, V extends ViewBinding>
        implements ItemViewDelegate<T> {
    public Context mContext;


    public BaseItemViewDelegate(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewBinding getViewBing(ViewGroup parent) {
        return getViewBinding(parent);
    }

    @Override
    public void convert(ViewHolder holder, T t, ViewBinding binding, int position) {
        // The cast is unchecked, so the binding passed in must be one that this delegate's
        // getViewBinding created.
        converts(holder, t, (V) binding, position);
    }

    protected abstract V getViewBinding(ViewGroup parent);

    public abstract void converts(ViewHolder holder, T t, V binding, int position);

}
