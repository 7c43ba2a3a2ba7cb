/*
 * Wraps a RecyclerView inside a SmartRefreshLayout, with a TextView that takes the list's place
 * when there is nothing to show. setAdapter also registers a data observer, so every adapter
 * change goes through doOnDataChanged: an empty adapter switches to the no-data view, and a
 * non-empty one closes the refresh as successful and brings the list back. setStatus is where the
 * list and the message view are swapped and where the message text and top drawable are chosen.
 * Refresh callbacks are wrapped so that a pull with no network shows the no-network view and never
 * reaches the caller's listener. init must run after the XML attributes are read, because it
 * builds the layout manager and the load-more setting from them.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.ui.BaseApplication;

public class RecyclerViewEx extends FrameLayout {

    /**
     * Assigned by init from the inflated layout; most methods here dereference them, so they are
     * usable only once a constructor has finished.
     */
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    TextView tvError;

    /**
     * Only init reads these, during construction, so changing them later has no effect; use
     * setEnableLoadMore for load-more at runtime.
     */
    boolean isVertical = true;
    boolean enableLoadMore = true;

    /**
     * String and drawable resource ids for the three non-OK states; the two-argument constructor
     * may override them from XML, and setStatus reads them on every call.
     */
    int txtError = R.string.ptr_error;
    int txtNoNetwork = R.string.ptr_no_net;
    int txtNoData = R.string.ptr_no_data;

    int imgError = R.drawable.ic_no_network;
    int imgNoNetwork = R.drawable.ic_no_network;
    int imgNoData = R.drawable.ic_no_data;

    /**
     * Last value passed to setStatus; the message view's click handler reads it to decide whether
     * to retry.
     */
    int status = Status.NoData;

    /**
     * Error, NoData and NoNetwork each hide the list and show the message view with their own text
     * and top drawable; Ok or any other value shows the list and hides the message view. For
     * example, setStatus(Status.NoNetwork) shows txtNoNetwork under imgNoNetwork.
     */
    public void setStatus(int status){
        this.status = status;
        if (status == Status.Error) {
            list.setVisibility(GONE);
            tvError.setVisibility(VISIBLE);
            tvError.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(imgError), null, null);
            tvError.setText(txtError);
        }
        else if (status == Status.NoData) {
            list.setVisibility(GONE);
            tvError.setVisibility(VISIBLE);
            tvError.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(imgNoData), null, null);
            tvError.setText(txtNoData);
        }
        else if (status == Status.NoNetwork) {
            list.setVisibility(GONE);
            tvError.setVisibility(VISIBLE);
            tvError.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(imgNoNetwork), null, null);
            tvError.setText(txtNoNetwork);
        }
        else {
            //OK
            list.setVisibility(VISIBLE);
            tvError.setVisibility(GONE);
        }

    }

    public RecyclerViewEx(Context ctext) {
        super(ctext);
        init();
    }

    /**
     * Attributes are read before init is called because init uses isVertical and enableLoadMore;
     * each missing attribute falls back to the same default as its field initialiser.
     */
    public RecyclerViewEx(Context ctext, AttributeSet attrs) {
        super(ctext, attrs);
        Resources res = ctext.getResources();
        TypedArray typedAray = res.obtainAttributes(attrs, R.styleable.RecyclerViewEx);
        isVertical = typedAray.getBoolean(R.styleable.RecyclerViewEx_isVertical, true);
        enableLoadMore = typedAray.getBoolean(R.styleable.RecyclerViewEx_enableLoadMore, true);

        //获取文本
        txtError = typedAray.getResourceId(R.styleable.RecyclerViewEx_errorText, R.string.ptr_error);
        txtNoData = typedAray.getResourceId(R.styleable.RecyclerViewEx_noDataText, R.string.ptr_no_data);
        txtNoNetwork = typedAray.getResourceId(R.styleable.RecyclerViewEx_noNetworkText, R.string.ptr_no_net);

        //获取图
        imgError = typedAray.getResourceId(R.styleable.RecyclerViewEx_errorImg, R.drawable.ic_no_network);
        imgNoData = typedAray.getResourceId(R.styleable.RecyclerViewEx_noDataImg, R.drawable.ic_no_data);
        imgNoNetwork = typedAray.getResourceId(R.styleable.RecyclerViewEx_noNetworkImg, R.drawable.ic_no_network);
        // Recycled only after every value has been copied into fields, so nothing reads the
        // TypedArray afterwards.
        typedAray.recycle();
        init();
    }

    public void setAdapter(@Nullable final RecyclerView.Adapter adapter) {
        list.setAdapter(adapter);
        // A null adapter clears the list but registers no observer and leaves the status
        // unchanged.
        if(adapter!=null)registerCallback(adapter);
        // An adapter that starts empty shows the no-data view at once
        // rather than an empty list.
        if(adapter!=null&&adapter.getItemCount()==0)setStatus(Status.NoData);
    }

    public void addOnScrollListener(@NonNull RecyclerView.OnScrollListener listener) {
        list.addOnScrollListener(listener);
    }

    ///注册数据观察者
    void registerCallback(final RecyclerView.Adapter adapter) {

        // Every override, whatever range it reports, ends in doOnDataChanged, so the empty check
        // always runs against the adapter's current total count; each setAdapter call adds a new
        // observer to the adapter it is given.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                doOnDataChanged(adapter);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                doOnDataChanged(adapter);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount);
                doOnDataChanged(adapter);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                doOnDataChanged(adapter);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                doOnDataChanged(adapter);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                doOnDataChanged(adapter);
            }

        });
    }

    /**
     * Only an empty adapter changes the status here; a non-empty one finishes any running refresh
     * as successful and shows the list if a message view was up. For example, going from 0 to 3
     * items after a refresh hides the no-data text.
     */
    void doOnDataChanged(RecyclerView.Adapter adapter) {
        if (adapter.getItemCount() == 0) {
            setStatus(Status.NoData);
        }
        else {
            refreshLayout.finishRefresh(true);
            if (list.getVisibility() != View.VISIBLE) {
                list.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            }
        }
    }


    ///注册刷新列表回调
    public void setOnRefreshListener(@NonNull OnRefreshListener listener) {
        // The caller's listener is wrapped, so the network check in OnRefreshListenerEx runs
        // before every refresh reaches it.
        refreshLayout.setOnRefreshListener(new OnRefreshListenerEx(listener));
    }

    ///注册加载更多回调
    public void setOnLoadmoreListener(@NonNull OnLoadMoreListener listener) {
        // Load-more is passed straight through, with no network check, unlike refresh.
        refreshLayout.setOnLoadMoreListener(listener);
    }

    ///是否开启加载更多
    public void setEnableLoadMore(boolean bEnable) {
        refreshLayout.setEnableLoadMore(bEnable);
    }


    ///完成刷新
    public void finishRefresh(boolean succ) {
        refreshLayout.finishRefresh(succ);
    }

    ///完成加载更多
    public void finishLoadmore(boolean succ) {
        refreshLayout.finishLoadMore(succ);
    }

    /**
     * Inflates with attachToRoot true, so the returned root is this FrameLayout and the ids are
     * found among the inflated children.
     */
    void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.common_recyclerview_ex, this, true);
        list = root.findViewById(R.id.ptr_list);
        list.setItemAnimator(null);
        refreshLayout = root.findViewById(R.id.ptr_refresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        // Orientation comes from isVertical, so it is fixed at construction, and the layout is
        // never reversed.
        list.setLayoutManager(new LinearLayoutManager(getContext(), isVertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));


        ///点击
        tvError = root.findViewById(R.id.ptr_error);
        tvError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the message view retries only while a non-OK status is set; the refresh
                // reaches the registered listener through OnRefreshListenerEx.
                if(status!=Status.Ok)
                    refreshLayout.autoRefresh(5000);
            }
        });
    }

    /**
     * Exposes the inner RecyclerView for calls this wrapper does not forward.
     */
    public RecyclerView getBackList() {
        return list;
    }

    class OnRefreshListenerEx implements OnRefreshListener {

        OnRefreshListener raw = null;

        OnRefreshListenerEx(@NonNull OnRefreshListener raw) {
            this.raw = raw;
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {

            // With no connected network the no-network view is shown, the
            // refresh is closed as failed, and the wrapped listener is not called.
            if (NetUtil.NETWORK_NONE == NetUtil.getNetWorkState(BaseApplication.getContext()))
            {
                setStatus(Status.NoNetwork);
                finishRefresh(false);

                return;
            }
            else {
                // With a network, any message view is hidden before the wrapped listener runs, but
                // the status field is not changed.
                list.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            }

            if (null != this.raw) raw.onRefresh(refreshlayout);
        }

    }

    /**
     * Plain int constants; setStatus treats any value other than the three non-OK codes the same
     * as Ok.
     */
    public interface Status {
        int NoData = 0;
        int NoNetwork = 1;
        int Error = 2;
        int Ok = 3;
    }
}
