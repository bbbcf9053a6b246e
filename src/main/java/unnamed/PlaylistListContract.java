/*
 * Pairs a list presenter with a view showing MediaItem rows, without adding members.
 */
package unnamed;

public interface PlaylistListContract {
    interface Presenter extends ListContract.Presenter {

    }

    interface View extends ListContract.View<Presenter, MediaItem> {

    }
}
