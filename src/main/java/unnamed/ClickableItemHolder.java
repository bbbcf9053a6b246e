package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * A list row whose taps go out as action intents to its click handler.
 */
public class ClickableItemHolder<T extends MediaItem> extends ItemViewHolder<T> {
    private OnActionListener handler;

    public ClickableItemHolder(View itemView) {
        super(itemView);
    }

    public void setItemClickHandler(OnActionListener handler) {
        this.handler = handler;
    }

    protected boolean dispatchIntent(Intent intent, View view, Object data) {
        return handler != null && handler.handleAction(intent, view, data);
    }
}
