package unnamed;

/**
 * Paged-list roles for playlist lists. This pairing leaves the type arguments out.
 */
public interface PlaylistsContract {
    interface View extends PagedListContract.Presenter {

    }

    interface Presenter extends PagedListContract.View {

    }
}
