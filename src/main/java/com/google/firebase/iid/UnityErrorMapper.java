package com.google.firebase.iid;

import com.unity3d.ads.UnityAds;

/**
 * Maps a Unity Ads error to the app's ad error code (see com.unity3d.services.analytics.AdAdapter).
 */
public class UnityErrorMapper {
    public static int toErrorCode(UnityAds.UnityAdsError error) {
        if (error == UnityAds.UnityAdsError.INVALID_ARGUMENT) {
            return 3;
        }
        return 0;
    }
}
