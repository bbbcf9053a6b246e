package com.google.android.gms.common.data;

/**
 * Maps an Adx load error to the app's ad error code. Adx serves through the AdMob SDK, so its
 * codes are AdMob's.
 */
public class AdxErrorMapper {
    public static int toErrorCode(int errorCode) {
        return com.google.android.gms.auth.api.signin.internal.AdmobErrorMapper.toErrorCode(errorCode);
    }
}
