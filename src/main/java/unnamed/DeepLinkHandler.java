package unnamed;

import android.content.Intent;

/**
 * Acts on a link that opened the app.
 */
public interface DeepLinkHandler {
    void handle(Intent intent);
}
