// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.1.0), which no registry serves.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
