/*
 * Holds the paging state shared by load, loadNextPage and the two result callbacks: cursor, pages
 * loaded, whether more remain, and whether a request is pending. Subclasses supply only loadPage
 * and may override the success and failure hooks. Each request subscribes on the io scheduler and
 * delivers on the main thread, so results update the state there. load must come first, and
 * destroy cancels any pending request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads a list page by page: the first page with a null cursor, each next page with the cursor the
 * last page gave, until a page gives none. A failed next page is asked again when the view sends
 * "retry_loading_next_page"; other intents go on to the host's listener.
 */
public abstract class PagedPresenter<V extends ListContract.View, T> implements ListContract.Presenter, OnActionListener {

    protected final Context context;
    protected final OnActionListener listener;
    protected final V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Cursor of the page after the last one loaded. It is null before the first page and after the
     * last page.
     */
    private String next;
    /**
     * Number of pages loaded so far. loadPage is asked for page + 1, so the first request asks for
     * page 1.
     */
    private int page;
    private boolean hasNextPage;
    /**
     * True while a request is pending, so loadNextPage cannot start a second request for the same
     * page.
     */
    private boolean loading;

    public PagedPresenter(Context context, OnActionListener listener, V view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    protected abstract Observable<? extends PagedResponse<T>> loadPage(String next, int nextPage);

    @Override
    public void load() {
        // Clearing unsubscribes any pending request, so a late page from an earlier load cannot
        // land in the reset list.
        subscriptions.clear();
        next = null;
        page = 0;
        hasNextPage = false;
        request(false);
    }

    @Override
    public void loadNextPage() {
        // Example: after the first page, page is 1 and next is the cursor that page gave, say
        // "c1", so this asks loadPage("c1", 2). Once a page gives a null cursor, hasNextPage stays
        // false and this call does nothing.
        if (hasNextPage && !loading) {
            request(true);
        }
    }

    @Override
    public void destroy() {
        subscriptions.clear();
    }

    @Override
    public boolean handleAction(Intent intent, View view, Object data) {
        if ("retry_loading_next_page".equals(intent.getAction())) {
            loadNextPage();
            return true;
        }
        // With no listener, any other action reports false, meaning not handled.
        return listener != null && listener.handleAction(intent, view, data);
    }

    private void request(final boolean isLoadMore) {
        loading = true;
        // isLoadMore goes to the view and to both callbacks, so they can tell a first page from a
        // later one.
        view.setLoading(isLoadMore);
        subscriptions.add(loadPage(next, page + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PagedResponse<T>>() {
                    @Override
                    public void call(PagedResponse<T> response) {
                        loading = false;
                        page++;
                        next = response.getNextCursor();
                        hasNextPage = next != null;
                        onPageLoaded(response.getItems(), isLoadMore, hasNextPage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // A failure leaves page, next and hasNextPage as they were, so a retry
                        // asks for the same page with the same cursor.
                        loading = false;
                        onPageFailed(error, isLoadMore);
                    }
                }));
    }

    @SuppressWarnings("unchecked")
    protected void onPageLoaded(List<T> items, boolean isLoadMore, boolean hasNextPage) {
        view.setItems(items, isLoadMore, hasNextPage);
    }

    protected void onPageFailed(Throwable error, boolean isLoadMore) {
        view.setError(error, isLoadMore);
    }
}
