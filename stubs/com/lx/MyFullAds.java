// Stand-in for the com.lx full-screen ads SDK. Its init would fetch ads from a network; this
// stand-in loads nothing and sets no listener, so there is nothing to report.
package com.lx;

import android.app.Activity;

public class MyFullAds {
    public static void initIMOAds(Activity activity) {
    }
}
