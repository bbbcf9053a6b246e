/*
 * Shows the items in a modal ListPopupWindow anchored at a view, drawing each row as a
 * CheckedTextView with the item's title, its icon and a check mark where isChecked says so. A tap
 * closes the window, then passes the anchor view, the anchorObject given at construction (null
 * through the public constructor) and the tapped item to the listener, if one is set. Subclasses
 * supply anchorObject through the protected constructor and override isChecked to tick rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListPopupWindow;

import java.util.List;

/**
 * A popup menu of PopupItems anchored at a view; a tap closes it and tells the listener which
 * item was picked for which object.
 */
public class ListPopup<T extends PopupItem> {
    protected final Context context;
    protected final List<T> items;
    private final Object anchorObject;
    /**
     * May stay null; a tap then only closes the popup.
     */
    private OnItemClickListener listener;

    public ListPopup(Context context, List<T> items) {
        this(context, items, null);
    }

    protected ListPopup(Context context, List<T> items, Object anchorObject) {
        this.context = context;
        // The list is held, not copied, so changes made to it before show appear in the popup.
        this.items = items;
        this.anchorObject = anchorObject;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Whether the item is shown ticked, such as "like" for a song already liked. */
    protected boolean isChecked(T item) {
        return false;
    }

    /**
     * Builds a new window and a new adapter on each call; the listener is read when a row is
     * tapped, not when the popup opens.
     */
    public void show(final View anchor) {
        final ListPopupWindow window = new ListPopupWindow(context);
        // Resource id 0 is passed because getView builds each row itself instead of inflating a
        // layout.
        window.setAdapter(new ArrayAdapter<T>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is built every time, and convertView is not reused.
                CheckedTextView row = new CheckedTextView(context);
                // 12 dp in pixels; the cast drops any fraction, so density 2.0 gives 24 and
                // density 2.625 gives 31.5, cut to 31.
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setCompoundDrawablePadding(padding);
                row.setText(getItem(position).getTitle());
                // The icon is a drawable resource id placed left of the text; 0 shows no icon.
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(), 0, 0, 0);
                row.setChecked(isChecked(getItem(position)));
                // Only checked rows get a check mark drawable; 0 removes it.
                row.setCheckMarkDrawable(row.isChecked() ? android.R.drawable.checkbox_on_background : 0);
                return row;
            }
        });
        window.setAnchorView(anchor);
        // A fixed width of 240 dp, for example 480 px at density 2.0.
        window.setContentWidth((int) (240 * context.getResources().getDisplayMetrics().density));
        window.setModal(true);
        window.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window closes before the listener runs.
                window.dismiss();
                if (listener != null) {
                    // The item is taken from items by position, which matches the row because the
                    // adapter holds the same list.
                    listener.onItemClick(anchor, anchorObject, items.get(position));
                }
            }
        });
        window.show();
    }

    public interface OnItemClickListener {
        void onItemClick(View anchorView, Object anchorObject, PopupItem popupMenuItem);
    }
}
