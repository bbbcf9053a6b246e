package unnamed;

import com.alpha.stream.data.I.Song;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Resolves a media id to the songs it plays, on an io thread. A single song's id is looked up in
 * the pool, where the playback service put the song it was handed.
 */
public class MediaRepository {

    private final MediaSource source;
    private final ObjectPool objectPool;

    public MediaRepository(MediaSource source, ObjectPool objectPool) {
        this.source = source;
        this.objectPool = objectPool;
    }

    public Observable<List<Song>> getSongs(final String mediaId) {
        return Observable.fromCallable(new Callable<List<Song>>() {
            @Override
            public List<Song> call() {
                String category = MediaIds.getCategory(mediaId);
                if (MediaIds.SONG.equals(category)) {
                    return Collections.singletonList((Song) objectPool.get(mediaId));
                }
                return source.getSongs(category, MediaIds.getListId(mediaId));
            }
        }).subscribeOn(Schedulers.io());
    }
}
