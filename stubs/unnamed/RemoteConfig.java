// Stand-in for Firebase Remote Config. There is no remote server: fetch completes at once with
// nothing new, so every value answers from the defaults it was given (setDefaults adds to them).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfig {
    private static RemoteConfig instance;

    private final Map<String, Object> values = new HashMap<>();
    private final Info info = new Info();

    public static class Info {
        private RemoteConfigSettings configSettings;

        public RemoteConfigSettings getConfigSettings() {
            return configSettings;
        }
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        info.configSettings = settings;
    }

    public Info getInfo() {
        return info;
    }

    public void setDefaults(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public CompletedTask<Void> fetch(long cacheExpirationSeconds) {
        return new CompletedTask<>(true);
    }

    /** Nothing was fetched, so the defaults stay active. */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
