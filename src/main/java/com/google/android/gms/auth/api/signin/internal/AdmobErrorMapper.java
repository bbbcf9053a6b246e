package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.ads.AdRequest;

/**
 * Maps an AdMob load error to the app's ad error code (see com.unity3d.services.analytics.AdAdapter).
 */
public class AdmobErrorMapper {
    public static int toErrorCode(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return 1;
            case AdRequest.ERROR_CODE_NO_FILL:
                return 2;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return 3;
            default:
                return 0;
        }
    }
}
