/*
 * Abstract base for playlist pages. It uses the view's context as the context, and also as the
 * action listener when that context implements OnActionListener. It gets the repository through
 * injection. Subclasses implement loadPage using repository and the query set by setQuery.
 */
package unnamed;

import android.content.Context;

/**
 * Pages of playlists for a query, from the app's search repository.
 */
public abstract class PlaylistPagePresenter extends PagedPresenter<PlaylistPageContract.View, MediaItem>
        implements PlaylistPageContract.Presenter {

    protected SearchRepository repository;
    protected String query;

    public PlaylistPagePresenter(PlaylistPageContract.View view) {
        super(view.getContext(), view.getContext() instanceof OnActionListener ? (OnActionListener) view.getContext() : null, view);
        // The repository comes from a SearchListPresenter that is injected here and then dropped;
        // only its repository field is kept.
        SearchListPresenter source = new SearchListPresenter();
        ((AppComponent) Components.get(view.getContext().getApplicationContext())).inject(source);
        this.repository = source.repository;
    }

    @Override
    public void setQuery(String query) {
        // This only stores the value; it does not start a load.
        this.query = query;
    }
}
