package unnamed;

import java.util.List;

/**
 * One page of a list: its items, the cursor it was asked with, and the cursor of the page after it
 * (null on the last page).
 */
public class PagedResponse<T> {

    // The field names are the keys of the API's JSON answer.
    private final List<T> items;
    private final String next;
    private final String extra;

    @SuppressWarnings("unchecked")
    public PagedResponse(List<? extends T> items, String cursor, String nextCursor) {
        this.items = (List<T>) items;
        this.next = cursor;
        this.extra = nextCursor;
    }

    public List<T> getItems() {
        return items;
    }

    public String getCursor() {
        return next;
    }

    public String getNextCursor() {
        return extra;
    }
}
