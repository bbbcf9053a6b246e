/*
 * Pairs a paged-list presenter with a raw paged-list view, without adding members.
 */
package unnamed;

public interface PlaylistsContract {
    interface Presenter extends PagedListContract.Presenter {

    }

    interface View extends PagedListContract.View {

    }
}
