/*
 * Lets a subclass show one kind of row in a RecyclerView by writing only getViewBinding and
 * convert; the constructor registers a single delegate that matches every item and forwards both
 * calls to them.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

public abstract class CommonAdapter<T, V extends ViewBinding> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(Context context, List<T> datas) {
        super(context, datas);


        // The delegate calls back into the subclass only when rows are created and bound, after
        // the subclass constructor has finished, so fields it sets are ready by then.
        addItemViewDelegate(new BaseItemViewDelegate<T, V>(context) {

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            protected V getViewBinding(ViewGroup parent) {
                return CommonAdapter.this.getViewBinding(parent);
            }

            @Override
            public void converts(ViewHolder holder, T t, V viewBinding, int position) {
                CommonAdapter.this.convert(holder, t, viewBinding, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T item, V viewBinding, int position);

    protected abstract V getViewBinding(ViewGroup parent);


}
