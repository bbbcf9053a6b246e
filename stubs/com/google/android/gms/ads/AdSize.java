// Stand-in for the Google Mobile Ads SDK (AdMob): ad sizes.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
