// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.1.0), which no registry serves.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while the content is dragged. */
public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
