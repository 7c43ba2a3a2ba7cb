package top.dorlatec.edgefix.common.base;

import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XPresent;

/**
 * Presenter type for screens that need none of their own (their newP() returns null).
 */
public class BasePresenter<V extends IView> extends XPresent<V> {
}
