/*
 * Loads pages of songs from SearchRepository for the current filter, passing the previous page's
 * cursor and the page number. setQuery just stores the filter for the next load.
 */
package unnamed;

import android.content.Context;

import com.alpha.stream.data.I.Song;

import rx.Observable;

public class SongsPresenter extends PagedPresenter<SongsContract.View, Song> implements SongsContract.Presenter {

    /**
     * Filled by the component's inject call in the constructor, before any page loads.
     */
    SearchRepository repository;

    private String filter;
    private Context context;

    public SongsPresenter(Context context, SongsContract.View v) {
        super(context, context instanceof OnActionListener ? (OnActionListener) context : null, v);
        this.context = context;
        ((AppComponent) Components.get(context.getApplicationContext()))
                .inject(this);
    }

    @Override
    protected Observable<? extends PagedResponse<Song>> loadPage(String next, int nextPage) {
        return repository.getSongs(filter, next, nextPage);
    }

    @Override
    public void setQuery(String filter) {
        this.filter = filter;
    }
}
