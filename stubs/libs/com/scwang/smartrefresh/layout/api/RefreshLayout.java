// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout handed to refresh and load-more callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();
}
