package com.google.android.gms.ads.mediation;

import unnamed.VideoController;

/**
 * Indicates that the mediation ad exposes a {@link VideoController}.
 */
public interface zza {

    /**
     * Provides the {@link VideoController} of the ad content.
     */
    VideoController getVideoController();
}
