/*
 * Adds a presenter to the bottom-sheet base. getP creates it lazily with newPs and attaches this
 * view when needed, onActivityCreated calls initRequest after the base init hooks, and onDestroy
 * detaches the presenter and drops the reference.
 */
package top.dorlatec.edgefix.common.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IViewStates;

public abstract class BaseVMDialogFragment<V  extends ViewBinding,P extends IPresent>
        extends  BaseVDialogFragment<V>
        implements IViewStates {

    public abstract P newPs();

    private P p;

    public P getP() {
        if( p==null){
            p=newPs();
        }
        // The null check is needed because newPs may return null.
        if (p!=null&&!p.hasV()){
                p.attachV(this);
            }

        return p;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getP()!=null) {
            getP().detachV();
        }
        p=null;
    }

    @Override
    public abstract void initRequest();
}
