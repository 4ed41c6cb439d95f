// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener.
package listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayoutApi;

public interface RefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayoutApi layout);

    void onLoadMore(@NonNull RefreshLayoutApi layout);
}
