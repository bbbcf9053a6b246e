/*
 * Binds a paged-list presenter to a view whose list items are IGenres.
 */
package unnamed;

import com.alpha.stream.data.genres.IGenres;

public interface GenresContract {
    interface Presenter extends PagedListContract.Presenter {

    }

    interface View extends PagedListContract.View<Presenter, IGenres> {

    }
}
