/*
 * Creates the five greenDAO tables behind the playback database by calling each DAO's own
 * createTable in turn.
 */
package unnamed;

import com.alpha.stream.data.db.dao.ChannelEntityDao;
import com.alpha.stream.data.db.dao.ChannelItemEntityDao;
import com.alpha.stream.data.db.dao.PlayListEntityDao;
import com.alpha.stream.data.db.dao.SearchKeyEntityDao;
import com.alpha.stream.data.db.dao.SongEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * The tables of "playback-db".
 */
public class DatabaseSchema {

    /** Creates all tables; with ifNotExists, only the ones still missing. */
    public static void createTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each call fails if its table already exists, so that mode only
        // suits a fresh database.
        PlayListEntityDao.createTable(db, ifNotExists);
        SongEntityDao.createTable(db, ifNotExists);
        ChannelEntityDao.createTable(db, ifNotExists);
        ChannelItemEntityDao.createTable(db, ifNotExists);
        SearchKeyEntityDao.createTable(db, ifNotExists);
    }
}
