package unnamed;

/**
 * A list loaded page by page for a query (a genre, playlist or list id).
 */
public interface PagedListContract {
    interface View<P extends Presenter, T> extends ListContract.View<P, T> {
    }

    interface Presenter extends ListContract.Presenter {
        void setQuery(String query);
    }
}
