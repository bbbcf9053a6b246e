/*
 * Tracks a deep link as a DeepLink event carrying the link's URI; the context given to the
 * constructor is not kept.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Reports the link an intent carries, if any.
 */
public class DeepLinkHandlerImpl implements DeepLinkHandler {
    public DeepLinkHandlerImpl(Context context) {
    }

    @Override
    public void handle(Intent intent) {
        // A null intent, or one without data, tracks nothing.
        if (intent != null && intent.getData() != null) {
            EventTrackers.get().track(new TrackEvent("DeepLink").with("uri", intent.getData().toString()));
        }
    }
}
