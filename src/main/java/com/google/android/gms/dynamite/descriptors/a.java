package com.google.android.gms.dynamite.descriptors;

/**
 * Runs the mediation service's work and tells the callback when it is done.
 */
public class a {

    public interface a_2 {
        void a();
    }

    public static void a(a_2 callback) {
        callback.a();
    }
}
