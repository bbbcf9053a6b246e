package unnamed;

import com.alpha.stream.data.genres.IGenres;

/**
 * Paged-list roles for genre lists, with IGenres as item type.
 */
public interface GenresContract {
    interface View extends PagedListContract.Presenter {

    }

    interface Presenter extends PagedListContract.View<View, IGenres> {

    }
}
