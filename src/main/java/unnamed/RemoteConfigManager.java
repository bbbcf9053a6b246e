/*
 * Loads Firebase Remote Config with local defaults, fetches remote values, and uses them in two
 * ways. It copies play and lock limits into PrefStore, and it offers an app update dialog.
 * loadConfig must run first because it creates the Remote Config instance; before that, getConfig
 * returns an empty string and checkUpdate does nothing. After a successful fetch the values are
 * activated and then applied. checkUpdate compares the remote version with the installed version
 * code and shows the dialog at most once per configured number of days.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alpha.stream.App;
import com.alpha.stream.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigManager implements RemoteConfigSource {

    /**
     * Null until loadConfig runs; each reader checks it before use.
     */
    private FirebaseRemoteConfig remoteConfig;

    @Override
    public void loadConfig(Activity activity) {

        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Developer mode is switched off here, so the check further down leaves the cache
        // expiration at one hour.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        remoteConfig.setConfigSettings(configSettings);
        // Defaults come from string resources and from RemoteConfigKeys. getString returns them
        // for any of these keys that has no fetched value, so they apply before a fetch succeeds
        // and whenever it fails.
        Map<String, Object> defaults = new HashMap<>();
        // Remote 기본값 초기화
        defaults.put("loading_ads_type", ResourceHelper.getString(activity, R.string.remote_loadingInterstitialAdsType_Default));
        defaults.put("search_ads_type", ResourceHelper.getString(activity, R.string.remote_searchInterstitialAdsType_Default));
        // 상태 값
        defaults.put("remote_test", ResourceHelper.getString(activity, R.string.remote_state_remote_test));
        defaults.put("remote_version", ResourceHelper.getString(activity, R.string.remote_state_version));
        defaults.put("remote_version_desc", ResourceHelper.getString(activity, R.string.remote_state_version_desc));
        defaults.put("remote_version_url", ResourceHelper.getString(activity, R.string.remote_state_version_url));
        defaults.put("upgrade_popup", ResourceHelper.getString(activity, R.string.remote_state_upgrade_popup));
        defaults.put("remote_play_start_count_limit_key", ResourceHelper.getString(activity, R.string.remote_state_play_start_count_limit_default));
        defaults.put("remote_play_start_minutes_limit_key", ResourceHelper.getString(activity, R.string.remote_state_play_start_minutes_limit_default));
        defaults.put("redplus_pkg", ResourceHelper.getString(activity, R.string.remote_state_redplus_pkg));
        // 전면 AD ID
        defaults.put("loading_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "LOADING_INTERSTITIAL_AM_ADSID"));
        defaults.put("loading_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "LOADING_INTERSTITIAL_FB_ADSID"));
        defaults.put("search_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "SEARCH_INTERSTITIAL_AM_ADSID"));
        defaults.put("search_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "SEARCH_INTERSTITIAL_FB_ADSID"));
        defaults.put("auto_enter_lock_minutes", ResourceHelper.getString(activity, R.string.remote_state_auto_enter_lock_limit_default));
        defaults.put("remote_share_token_ip", ResourceHelper.getString(activity, R.string.remote_state_share_security_key));
        // 보상형
        defaults.put("rewarded_ads_type", RemoteConfigKeys.getValue(activity, "REWARDED_VIDEO_ADS_CONFIG_DEFAULT"));
        defaults.put("rewarded_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "REWARDED_VIDEO_AM_ADSID"));
        defaults.put("rewarded_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "REWARDED_VIDEO_FB_ADSID"));
        // 이탈
        defaults.put("exit_ads_type", RemoteConfigKeys.getValue(App.getAppContext(), "EXIT_NATIVE_ADS_CONFIG_DEFAULT"));
        defaults.put("exit_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "EXIT_NATIVE_AM_ADSID"));
        defaults.put("exit_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "EXIT_NATIVE_FB_ADSID"));
        defaults.put("exit_ads_show_time", ResourceHelper.getString(activity, R.string.remote_state_exit_dialog_show_open));

        defaults.put("update_playlist_info", ResourceHelper.getString(activity, R.string.remote_state_update_yplaylist_info));

        // The webplayer_ entries mirror the keys above under a prefixed name with their own
        // resource defaults. The webplayer ad ID entries reuse the same RemoteConfigKeys lookups
        // as the unprefixed ones.
        defaults.put("webplayer_remote_version", ResourceHelper.getString(activity, R.string.webplayer_remote_state_version));
        defaults.put("webplayer_remote_version_url", ResourceHelper.getString(activity, R.string.webplayer_remote_state_version_url));
        defaults.put("webplayer_remote_version_desc", ResourceHelper.getString(activity, R.string.webplayer_remote_state_version_desc));
        defaults.put("webplayer_loading_ads_type_value", ResourceHelper.getString(activity, R.string.webplayer_remote_loadingInterstitialAdsType_Default));
        defaults.put("webplayer_search_ads_type_value", ResourceHelper.getString(activity, R.string.webplayer_remote_searchInterstitialAdsType_Default));
        // 업데이트 권장창 설정
        defaults.put("webplayer_upgrade_popup_value", ResourceHelper.getString(activity, R.string.webplayer_remote_state_upgrade_popup));

        defaults.put("webplayer_loading_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "LOADING_INTERSTITIAL_AM_ADSID"));
        defaults.put("webplayer_loading_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "LOADING_INTERSTITIAL_FB_ADSID"));
        defaults.put("webplayer_search_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "SEARCH_INTERSTITIAL_AM_ADSID"));
        defaults.put("webplayer_search_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "SEARCH_INTERSTITIAL_FB_ADSID"));

        // 보상형
        defaults.put("webplayer_rewarded_ads_type", RemoteConfigKeys.getValue(App.getAppContext(), "REWARDED_VIDEO_ADS_CONFIG_DEFAULT"));
        defaults.put("webplayer_rewarded_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "REWARDED_VIDEO_AM_ADSID"));
        defaults.put("webplayer_rewarded_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "REWARDED_VIDEO_FB_ADSID"));

        // 이탈
        defaults.put("webplayer_exit_ads_type", RemoteConfigKeys.getValue(App.getAppContext(), "EXIT_NATIVE_ADS_CONFIG_DEFAULT"));
        defaults.put("webplayer_exit_admob_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "EXIT_NATIVE_AM_ADSID"));
        defaults.put("webplayer_exit_fb_adsid", RemoteConfigKeys.getValue(App.getAppContext(), "EXIT_NATIVE_FB_ADSID"));
        defaults.put("webplayer_exit_ads_show_time", ResourceHelper.getString(activity, R.string.webplayer_remote_exit_dialog_show_open));

        remoteConfig.setDefaults(defaults);

        // Fetched values are reused for 3600 seconds before a fetch goes to the server again; zero
        // would make every call fetch.
        long cacheExpiration = 3600; // 60 minutes in seconds.
        if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        // Passing the activity scopes the listener to it. The listener is removed when the
        // activity stops, so a fetch that finishes after that point is not applied.
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // Activation has to come before applyRemoteLimits; otherwise the reads there
                    // would still return the previously active values or the defaults.
                    remoteConfig.activateFetched();
                    applyRemoteLimits();
                }
            }
        });
    }

    /**
     * An empty or non-numeric limit falls back to its default in strings.xml.
     */
    private void applyRemoteLimits() {

        String playStartCountLimit = readConfig("remote_play_start_count_limit_key");
        String playStartMinutesLimit = readConfig("remote_play_start_minutes_limit_key");
        String packageName = readConfig("redplus_pkg");
        String autoEnterLockLimit = readConfig("auto_enter_lock_minutes");
        String updatePlaylistInfo = readConfig("update_playlist_info");

        // Each limit becomes an int: "5" stores 5, while "" or "five" stores the parsed resource
        // default.
        PrefStore.put("play_start_count_limit", parseLimit(playStartCountLimit, R.string.remote_state_play_start_count_limit_default));
        PrefStore.put("play_start_minutes_limit", parseLimit(playStartMinutesLimit, R.string.remote_state_play_start_minutes_limit_default));
        // The package name and share token value are stored exactly as read, with no parsing.
        PrefStore.put("package_name", packageName);
        PrefStore.put("enter_lock_minutes", parseLimit(autoEnterLockLimit, R.string.remote_state_auto_enter_lock_limit_default));
        PrefStore.put("share_token_ip", readConfig("remote_share_token_ip"));

        // An empty value returns without writing, so an earlier stored update_playlist_info_time
        // stays in place. The other values above have already been written by this point.
        if (TextUtils.isEmpty(updatePlaylistInfo))
            return;

        // A non-numeric value stores the parsed resource default instead. That resource must hold
        // digits, because an exception thrown inside this catch block is not handled here.
        try {
            int upPlaylistInfoTime = Integer.valueOf(updatePlaylistInfo);
            PrefStore.put("update_playlist_info_time", upPlaylistInfoTime);
        } catch (Exception e) {
            // 기본(안전) 값 설정
            PrefStore.put("update_playlist_info_time", Integer.valueOf(ResourceHelper.getString(App.getAppContext(), R.string.remote_state_update_yplaylist_info)).intValue());
            e.printStackTrace();
        }
    }

    /**
     * A null value also reaches the fallback, because parseInt reports null as
     * NumberFormatException. The fallback parse has no guard, so each default resource passed here
     * must hold digits.
     */
    private static int parseLimit(String value, int defaultResId) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return Integer.parseInt(ResourceHelper.getString(App.getAppContext(), defaultResId));
        }
    }

    @Override
    public void checkUpdate(Context context) {
        // Does nothing until loadConfig has created the instance.
        if (remoteConfig != null) {
            String upgradePopup = getConfig("upgrade_popup");
            String version = getConfig("remote_version");

            // Joining the two strings checks both in one call. "3" and "120" give "3120", which is
            // all digits and passes, while "3" and "1.2" fail and end the check.
            if (TextUtils.isEmpty(upgradePopup) || TextUtils.isEmpty(version)
                    || !TextUtils.isDigitsOnly(upgradePopup + version)) return;

            long now = System.currentTimeMillis();
            // The day count is widened to long before it is multiplied by 86,400,000 ms per day,
            // because 30 days is 2,592,000,000 ms, which is more than Integer.MAX_VALUE of
            // 2,147,483,647.
            int upgradePopup_day = Integer.parseInt(upgradePopup);
            int currentVersion = getVersionCode(context);
            // Defaults to 0, so before the first dialog the elapsed time is measured from the
            // epoch and the interval check passes unless the day count is huge.
            long updatedTime = PrefStore.getLong("UPDATE_DIALOG_TIME", 0L);

            // 마지막으로 업데이트 창을 띄운 후 지난 시간이 설정된 일 수 이상인지
            boolean popupIntervalPassed = (now - updatedTime) >= ((long) upgradePopup_day * 24 * 60 * 60 * 1000);

            // Show the dialog if the current version is below the remote version and the "upgrade_popup" interval has passed
            if (currentVersion < Integer.parseInt(version) && popupIntervalPassed) {
                // Example: upgrade_popup "3", remote_version "120", installed version 115, dialog
                // last shown two days ago. 115 is below 120, but 2 days is less than 3, so nothing
                // shows until a day later.
                showUpdateDialog(context);
                // The time is saved when the dialog is shown, not when a button is pressed, so the
                // full interval restarts whichever button the user picks.
                PrefStore.put("UPDATE_DIALOG_TIME", System.currentTimeMillis());
            }
        }
    }

    private void showUpdateDialog(final Context context) {
        if (remoteConfig != null) {
            // Each literal pair of a backslash followed by n in the description becomes a real
            // line break.
            String versionReason = getConfig("remote_version_desc");
            if (!TextUtils.isEmpty(versionReason)) {
                versionReason = versionReason.replace("\\n", "\n");
            }

            final ConfirmDialog dialog = new ConfirmDialog.Builder(context)
                    .setTitle(ResourceHelper.getColoredText(context, R.string.remoteupdate_title, android.R.color.black))
                    .setMessage(versionReason)
                    .setNegativeButton(R.string.remoteupdate_later, (dlg, which) -> dlg.dismiss())
                    .setPositiveButton(R.string.remoteupdate_update, (dlg, which) -> {
                        // The Remote Config key for the target address is itself read from a
                        // string resource, so this lookup can be changed without touching this
                        // code.
                        String updateAddress = remoteConfig.getString(ResourceHelper.getString(context, R.string.remote_state_url));
                        try {
                            // Values that start with "com", or that equal this app's own package
                            // name, go to PackageHelper.openPackage. Other values containing http
                            // or :// open through an ACTION_VIEW intent, and the default update
                            // page opens instead when no activity starts. A non-empty value that
                            // matches neither case only closes the dialog.
                            if (!TextUtils.isEmpty(updateAddress)) {
                                // Address Filtering
                                if (updateAddress.startsWith("com") || context.getPackageName().equals(updateAddress)) {
                                    // package name
                                    PackageHelper.openPackage(context, updateAddress);

                                } else if (updateAddress.contains("http") || updateAddress.contains("://") || updateAddress.contains("market://details?id=")) {
                                    // URI
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateAddress));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    if (!PackageHelper.tryStartActivity(context, intent)) {
                                        PackageHelper.openDefaultUpdatePage(context);
                                    }
                                }
                            } else {
                                // If updateAddress is null or ""
                                PackageHelper.openDefaultUpdatePage(context.getApplicationContext());
                            }
                        } catch (Exception e) {
                            // Any exception from the routing above shows the invalid URL toast,
                            // and the finally block closes the dialog in every case.
                            Toast.makeText(context, ResourceHelper.getString(context, R.string.invalid_url), Toast.LENGTH_SHORT).show();
                        } finally {
                            dlg.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .create();

            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Dims the Later button to half opacity once the dialog is on screen.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAlpha(0.5f);
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns 0 on any failure, which makes every positive remote version count as newer in
     * checkUpdate.
     */
    private int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the fetched value for key, or its default when nothing was fetched, and an empty
     * string before loadConfig.
     */
    @Override
    public String getConfig(String key) {
        String value = "";
        if (remoteConfig != null) {
            if ("red".equals("web")) {
                key = "webplayer_" + key;
                value = remoteConfig.getString(key);
            } else {
                value = remoteConfig.getString(key);
            }
        }
        return value;
    }

    /**
     * Reads the key exactly as given for the values applyRemoteLimits copies; returns an empty
     * string when no instance exists.
     */
    private String readConfig(String key) {
        if (remoteConfig != null) {
            return remoteConfig.getString(key);
        }
        return "";
    }
}
