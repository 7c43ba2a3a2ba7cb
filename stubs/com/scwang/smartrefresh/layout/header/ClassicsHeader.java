// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.1.0), which no registry serves.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Unlike the library's ClassicsHeader, this stub shows no second line with the last update time.
 */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    @Override
    protected String textFor(RefreshState state) {
        switch (state) {
            case None:
            case PullDownToRefresh:
                return "下拉可以刷新";
            case Refreshing:
                return "正在刷新...";
            case RefreshFinish:
                return "刷新完成";
            default:
                return null;
        }
    }
}
