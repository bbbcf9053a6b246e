// Stand-in for Firebase Remote Config. There is no remote server: fetch completes at once with
// what `published` holds (nothing unless a test sets it), activateFetched makes that the active
// config, and every other value answers from the defaults it was given (setDefaults adds to them).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static final Map<String, String> published = new HashMap<>();

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Info info = new Info();

    public static class Info {
        private FirebaseRemoteConfigSettings configSettings;

        public FirebaseRemoteConfigSettings getConfigSettings() {
            return configSettings;
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        info.configSettings = settings;
    }

    public Info getInfo() {
        return info;
    }

    public void setDefaults(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        fetched.clear();
        fetched.putAll(published);
        return new Task<>(true);
    }

    public boolean activateFetched() {
        active.clear();
        active.putAll(fetched);
        return !active.isEmpty();
    }

    public String getString(String key) {
        Object value = active.containsKey(key) ? active.get(key) : values.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
