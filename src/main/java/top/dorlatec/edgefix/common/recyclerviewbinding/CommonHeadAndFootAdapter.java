/*
 * Gives a subclass one row type on top of the header-and-footer adapter: the constructor registers
 * a delegate that matches every item and forwards view creation and binding to getViewBinding and
 * convert.
 */
package top.dorlatec.edgefix.common.recyclerviewbinding;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

public abstract class CommonHeadAndFootAdapter<T, V extends ViewBinding> extends MultiItemTypeHeadAndFootAdapter<T> {
    public CommonHeadAndFootAdapter(Context context, List<T> datas) {
        super(context, datas);


        addItemViewDelegate(new BaseItemViewDelegate<T, V>(context) {

            @Override
            public boolean isForViewType(T item, int position) {
                // Every data item matches; header and footer positions never reach this check,
                // because the base class assigns their types before consulting any delegate.
                return true;
            }

            @Override
            protected V getViewBinding(ViewGroup parent) {
                return CommonHeadAndFootAdapter.this.getViewBinding(parent);
            }

            @Override
            public void converts(ViewHolder holder, T t, V viewBinding, int position) {
                CommonHeadAndFootAdapter.this.convert(holder, t, viewBinding, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T item, V viewBinding, int position);

    protected abstract V getViewBinding(ViewGroup parent);


}
