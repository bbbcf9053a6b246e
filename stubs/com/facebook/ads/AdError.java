// Stand-in for Facebook Audience Network: an ad error with its code.
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, which also carries an error message, this stub holds only the error
 * code.
 */
public class AdError {
    public static final int NETWORK_ERROR_CODE = 1000;
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final int INTERNAL_ERROR_CODE = 2001;

    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE);
    public static final AdError INTERNAL_ERROR = new AdError(INTERNAL_ERROR_CODE);

    private final int errorCode;

    private AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
