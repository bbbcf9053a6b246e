package com;

import com.facebook.ads.AdError;

/**
 * Maps a Facebook Audience Network error to the app's ad error code (see
 * com.unity3d.services.analytics.AdAdapter).
 */
public class FanErrorMapper {
    public static int toErrorCode(AdError error) {
        switch (error.getErrorCode()) {
            case AdError.NETWORK_ERROR_CODE:
                return 1;
            case AdError.NO_FILL_ERROR_CODE:
                return 2;
            default:
                return 0;
        }
    }
}
