/*
 * Loads remote settings, checks whether an app update should be offered, and reads settings by
 * key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface RemoteConfigSource {
    void loadConfig(Activity activity);
    void checkUpdate(Context context);
    String getConfig(String key);
}
