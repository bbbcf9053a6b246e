package unnamed;

/**
 * List roles for the "my music" page, with MediaItem as item type.
 */
public interface PlaylistListContract {
    interface View extends ListContract.Presenter {

    }

    interface Presenter extends ListContract.View<View, MediaItem> {

    }
}
