/*
 * Loads pages of genres for the current query through SearchRepository, passing the cursor from
 * the previous page. setQuery only stores the query, so it has to be called before the load it
 * should affect.
 */
package unnamed;

import android.content.Context;

import rx.Observable;

public class GenresListPresenter extends PagedPresenter<GenresContract.View, MediaItem> implements GenresContract.Presenter {

    /**
     * Set by the component's inject call in the constructor (see
     * GenresListPresenterMembersInjector), so it is ready before any page loads.
     */
    SearchRepository repository;

    private String query;

    public GenresListPresenter(Context context, GenresContract.View v) {
        // The context is used as retry listener only if it implements OnActionListener; otherwise
        // null.
        super(context, context instanceof OnActionListener ? (OnActionListener) context : null, v);
        ((AppComponent) Components.get(context.getApplicationContext()))
                .inject(this);
    }

    @Override
    protected Observable<? extends PagedResponse<MediaItem>> loadPage(String next, int nextPage) {
        return repository.getGenres(query, next, 2);
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
    }
}
