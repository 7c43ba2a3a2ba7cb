/*
 * Runs a fragment's first data request lazily, gated on four conditions at once. Three flags feed
 * the single gate, lazyRequest: viewReady tracks whether a view exists, resumed mirrors
 * onResume/onPause, and requested records that initRequest already ran for the current view. Every
 * lifecycle or visibility callback re-checks the gate, so whichever condition becomes true last
 * triggers the request. The presenter is built on demand by getP() and detached in onDestroy.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment base with a presenter and lazy loading. The view comes from getLayoutId(), or from
 * getBindView() when that is 0. Once the view exists, bindUI, bindEvent, initData, initWidget and
 * initEvent run in that order. initRequest runs later, once per view, the first time the fragment
 * is resumed, visible to the user (setUserVisibleHint) and not hidden.
 */
public abstract class XLazyFragment<P extends IPresent> extends RxFragment implements IView<P> {

    private P p;
    /**
     * Set only when the host context is an Activity; otherwise it stays null.
     */
    protected Activity context;
    private RxPermissions rxPermissions;

    /**
     * True from onViewCreated until onDestroyView, so no request runs without a view.
     */
    private boolean viewReady;
    private boolean resumed;
    /**
     * Cleared in onViewCreated, so a rebuilt view requests its data again.
     */
    private boolean requested;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is enabled only for a positive menu id, matching the check in
        // onCreateOptionsMenu.
        setHasOptionsMenu(getOptionsMenuId() > 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A positive layout id wins. Otherwise the default getBindView() returns null, which
        // leaves the fragment without a view, so onViewCreated and the request never run.
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return getBindView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindUI(view);
        bindEvent();
        initData(savedInstanceState);
        initWidget(view);
        initEvent();
        // The flags are set after the init steps so initRequest sees bound widgets.
        viewReady = true;
        requested = false;
        lazyRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        lazyRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists. The gate then fails, and onViewCreated or
        // onResume retries it.
        lazyRequest();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment can open the gate; when hiding, isHidden() fails the check.
        lazyRequest();
    }

    private void lazyRequest() {
        // Example: the view is created and resumed while hidden, so both checks fail on
        // isHidden(). onHiddenChanged(false) then passes and sets requested, so later resumes skip
        // initRequest until the view is rebuilt.
        if (viewReady && resumed && !requested && getUserVisibleHint() && !isHidden()) {
            requested = true;
            initRequest();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // requested is left as is here; onViewCreated resets it for the next view.
        viewReady = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching before dropping the reference stops a presenter that outlives the fragment
        // from reaching this view.
        if (p != null) {
            p.detachV();
        }
        p = null;
    }

    /**
     * Made by newP() on first use and attached to this view; null when newP() gives null.
     */
    public P getP() {
        if (p == null) {
            p = newP();
        }
        // The hasV check avoids attaching on every call and re-attaches a presenter that lost its
        // view. After onDestroy, p is null, so a later call builds a fresh presenter.
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    protected RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            // Built from getActivity(), so the first call must come while the fragment is
            // attached.
            rxPermissions = new RxPermissions(getActivity());
        }
        return rxPermissions;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getOptionsMenuId() > 0) {
            inflater.inflate(getOptionsMenuId(), menu);
        }
    }

    public abstract void initEvent();

    @Override
    public void bindUI(View rootView) {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initWidget() {
    }

    @Override
    public void initRequest() {
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public View getBindView() {
        return null;
    }
}
