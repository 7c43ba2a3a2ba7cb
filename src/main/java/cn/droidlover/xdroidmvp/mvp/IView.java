package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.view.View;

/**
 * A screen driven by a presenter of type P. getLayoutId() gives the layout to inflate; when it is
 * 0 the root view comes from getBindView() instead.
 */
public interface IView<P> {

    void bindUI(View rootView);

    void bindEvent();

    void initData(Bundle savedInstanceState);

    void initWidget(View root);

    void initWidget();

    void initRequest();

    int getOptionsMenuId();

    int getLayoutId();

    boolean useEventBus();

    P newP();

    View getBindView();
}
