// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.1.0), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/** Handed to headers and footers so they can reach the layout that holds them. */
public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
