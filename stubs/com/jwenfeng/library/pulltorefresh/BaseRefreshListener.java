// Stand-in for the pull-to-refresh library's listener (com.jwenfeng.library.pulltorefresh.BaseRefreshListener).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    /** The content was pulled down at its top. */
    void refresh();

    /** The content was pulled up at its bottom. */
    void loadMore();
}
