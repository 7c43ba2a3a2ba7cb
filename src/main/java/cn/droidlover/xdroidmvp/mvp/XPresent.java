package cn.droidlover.xdroidmvp.mvp;

import java.lang.ref.WeakReference;

/**
 * Base presenter. The view is held weakly, so getV() gives null once the view is detached or
 * collected; presenters that answer late check for that.
 */
public class XPresent<V extends IView> implements IPresent<V> {

    private WeakReference<V> v;

    @Override
    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    @Override
    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    @Override
    public boolean hasV() {
        return v != null && v.get() != null;
    }

    public V getV() {
        return v == null ? null : v.get();
    }
}
