package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.VideoController;

/**
 * Indicates that the mediation ad exposes a {@link VideoController}.
 */
public interface zza {

    /**
     * Provides the {@link VideoController} of the ad content.
     */
    VideoController getVideoController();
}
