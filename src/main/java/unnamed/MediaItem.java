package unnamed;

import java.io.Serializable;

/**
 * An entry of the app's lists; its item type picks the row's view holder and layout.
 */
public interface MediaItem extends Serializable {
    int getItemType();
}
