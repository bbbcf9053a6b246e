package unnamed;

/**
 * Paged-list roles for song lists, with MediaItem as item type.
 */
public interface SongsContract {
    interface View extends PagedListContract.Presenter {

    }

    interface Presenter extends PagedListContract.View<View, MediaItem> {

    }
}
