package unnamed;

import java.util.List;

/**
 * A list screen and the presenter that loads it. The view shows what the presenter hands it; the
 * presenter loads on the view's request.
 */
public interface ListContract {
    interface View<P extends Presenter, T> {
        void setLoading(boolean isLoadMore);

        void setItems(List<T> items, boolean isLoadMore, boolean hasMoreItems);

        void setError(Throwable error, boolean isLoadMore);
    }

    interface Presenter {
        void load();

        void loadNextPage();

        void destroy();
    }
}
