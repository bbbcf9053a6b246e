package unnamed;

import android.app.Application;

/**
 * The Database that AppModule.provideStorage builds on the application; the holders that receive
 * it call nothing on it.
 */
public class DatabaseImpl implements Database {

    public DatabaseImpl(Application application) {
    }
}
