package unnamed;

/**
 * The genres page and its presenter; the view also hears which request succeeded or failed.
 */
public interface GenresHomeContract {
    interface View extends ListContract.View<Presenter, MediaItem> {
        void onSuccess(RequestAction action, Object resources);

        void onError(RequestAction action, Throwable error);
    }

    interface Presenter extends ListContract.Presenter {
    }
}
