/*
 * Activity base that builds its content from a ViewBinding: getLayoutId returns 0, and getBindView
 * creates the binding, stores it in mViewBinding and returns its root.
 */
package top.dorlatec.edgefix.common.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IViewStates;

public abstract class BaseVMActivity<V extends ViewBinding,P> extends BaseActivity<P> implements IViewStates{

    public V mViewBinding;



    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getBindView() {
        this.mViewBinding = getViewBinding();
        return mViewBinding.getRoot();
    }

    protected abstract V getViewBinding();

}
