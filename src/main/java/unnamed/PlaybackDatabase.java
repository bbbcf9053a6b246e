/*
 * A greenDAO session that builds five DAOs over one Database, each from its own DaoConfig. Each
 * DAO is registered under the entity class it maps, so the session's generic entity methods can
 * find it by class. The getters return the same DAO instances for the life of the session.
 */
package unnamed;

import com.alpha.stream.data.db.dao.ChannelEntityDao;
import com.alpha.stream.data.db.dao.ChannelItemEntityDao;
import com.alpha.stream.data.db.dao.PlayListEntityDao;
import com.alpha.stream.data.db.dao.SearchKeyEntityDao;
import com.alpha.stream.data.db.dao.SongEntityDao;
import com.alpha.stream.data.db.entity.ChannelItemEntity;
import com.alpha.stream.data.db.entity.SearchKeyEntity;
import com.alpha.stream.data.db.entity.SongEntity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAO session over "playback-db" (App serves it as "DAO_SESSION"). Entities are read fresh on
 * every query (no identity scope).
 */
public class PlaybackDatabase extends AbstractDaoSession {

    private final PlayListEntityDao playListEntityDao;
    private final SongEntityDao songEntityDao;
    private final ChannelEntityDao channelEntityDao;
    private final ChannelItemEntityDao channelItemEntityDao;
    private final SearchKeyEntityDao searchKeyEntityDao;

    public PlaybackDatabase(Database db) {
        super(db);
        // Each DaoConfig is read from its DAO class, which carries the table and column
        // properties. The session itself is passed as the DAO's owning session.
        playListEntityDao = new PlayListEntityDao(new DaoConfig(db, PlayListEntityDao.class), this);
        songEntityDao = new SongEntityDao(new DaoConfig(db, SongEntityDao.class), this);
        channelEntityDao = new ChannelEntityDao(new DaoConfig(db, ChannelEntityDao.class), this);
        channelItemEntityDao = new ChannelItemEntityDao(new DaoConfig(db, ChannelItemEntityDao.class), this);
        searchKeyEntityDao = new SearchKeyEntityDao(new DaoConfig(db, SearchKeyEntityDao.class), this);
        // Registration maps an entity class to its DAO. A class not registered here cannot be used
        // with the session's generic insert, load or delete calls.
        registerDao(PlaylistEntity.class, playListEntityDao);
        registerDao(SongEntity.class, songEntityDao);
        // The channel DAO is registered under PlaylistInfo, the class that holds a channel row.
        registerDao(PlaylistInfo.class, channelEntityDao);
        registerDao(ChannelItemEntity.class, channelItemEntityDao);
        registerDao(SearchKeyEntity.class, searchKeyEntityDao);
    }

    public PlayListEntityDao getPlayListEntityDao() {
        return playListEntityDao;
    }

    public SongEntityDao getSongEntityDao() {
        return songEntityDao;
    }

    public ChannelEntityDao getChannelEntityDao() {
        return channelEntityDao;
    }

    public ChannelItemEntityDao getChannelItemEntityDao() {
        return channelItemEntityDao;
    }

    public SearchKeyEntityDao getSearchKeyEntityDao() {
        return searchKeyEntityDao;
    }
}
