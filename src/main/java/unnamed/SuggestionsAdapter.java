/*
 * Feeds the search view's drop-down: newView inflates one row per cursor row and bindView writes
 * the cursor's second column, the suggestion text, into it. When the typed text is non-empty the
 * query goes to CursorAdapter's default. When it is empty, runQueryOnBackgroundThread builds an
 * in-memory cursor from the account store's saved search keys, in the order the store returns
 * them.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.data.db.entity.SearchKeyEntity;

/**
 * The drop-down rows of the search view, one per (_id, suggestion) row of its cursor. Filtering an
 * empty field gives the saved search history.
 */
public class SuggestionsAdapter extends CursorAdapter {

    private final Context context;

    public SuggestionsAdapter(Context context, Cursor cursor, boolean autoRequery, SearchView searchView, String source) {
        super(context, cursor, autoRequery);
        // Keeps the application context rather than the one passed in, so the adapter does not
        // hold on to an activity; it is only used to reach the component when history is built.
        this.context = context.getApplicationContext();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_search_suggestion, parent, false);
    }

    /**
     * The cast means the root of item_search_suggestion must itself be a TextView. Column 1 is
     * "suggestion" in the history cursor, so any cursor given to this adapter needs its text in
     * that position.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(cursor.getString(1));
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        if (!TextUtils.isEmpty(constraint))
            return super.runQueryOnBackgroundThread(constraint);
        // CursorAdapter needs an "_id" column, so the history cursor carries one even though only
        // the text is shown.
        MatrixCursor history = new MatrixCursor(new String[]{"_id", "suggestion"});
        // Ids are made up in list order starting at 1, so three saved keys give rows (1, k1), (2,
        // k2), (3, k3).
        int i = 1;
        for (SearchKeyEntity key : ((AppComponent) Components.get(context)).accountStore().getSearchKeys()) {
            history.addRow(new String[]{Integer.toString(i), key.getKeyword()});
            i++;
        }
        return history;
    }
}
