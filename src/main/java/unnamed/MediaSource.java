package unnamed;

import com.alpha.stream.data.I.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the songs of a list: local playlists from the account store, the others through the search
 * repository, every page of them. Remote lists are kept in the pool, so playing one again loads nothing.
 */
public class MediaSource {

    private final SearchRepository repository;
    private final AccountStore accountStore;
    private final ObjectPool objectPool;

    public MediaSource(SearchRepository repository, AccountStore accountStore, ObjectPool objectPool) {
        this.repository = repository;
        this.accountStore = accountStore;
        this.objectPool = objectPool;
    }

    /**
     * Blocks until the songs are loaded; call it off the main thread.
     */
    @SuppressWarnings("unchecked")
    public List<Song> getSongs(String category, String listId) {
        if (MediaIds.LOCAL_PLAYLIST.equals(category)) {
            return new ArrayList<Song>(accountStore.getSongs(Long.parseLong(listId), 0, 0));
        }
        String key = category + "/" + listId;
        List<Song> songs = (List<Song>) objectPool.get(key);
        if (songs == null) {
            songs = new ArrayList<>();
            String next = null;
            int page = 1;
            do {
                PagedResponse<Song> response = repository.getSongs(listId, next, page++).toBlocking().first();
                songs.addAll(response.getItems());
                next = response.getNextCursor();
            } while (next != null);
            objectPool.put(key, songs);
        }
        return songs;
    }
}
