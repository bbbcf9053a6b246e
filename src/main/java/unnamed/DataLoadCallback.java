package unnamed;

import java.util.List;

/**
 * Hears how a list's loading goes: started, a page loaded, or a page failed.
 */
public interface DataLoadCallback {
    void onLoadingChanged(boolean loading);

    void onDataLoaded(List items, boolean isLoadMore, boolean hasNextPage);

    void onLoadFailed(Throwable error, boolean shouldRetry);
}
