package com.google.android.gms.dynamite.descriptors;

/**
 * Runs the mediation service's work and tells the callback when it is done.
 */
public class MediationWork {

    public interface Callback {
        void onDone();
    }

    public static void run(Callback callback) {
        callback.onDone();
    }
}
