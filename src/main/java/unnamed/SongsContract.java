/*
 * Pairs a paged-list presenter with a view listing MediaItem rows, adding nothing.
 */
package unnamed;

public interface SongsContract {
    interface Presenter extends PagedListContract.Presenter {

    }

    interface View extends PagedListContract.View<Presenter, MediaItem> {

    }
}
