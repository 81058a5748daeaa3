// Stand-in for SmartRefreshLayout 1.x (not served, JitPack only): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
