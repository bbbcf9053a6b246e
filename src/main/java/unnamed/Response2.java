package unnamed;

import java.util.List;

/**
 * One page of a list: its items, the cursor it was asked with, and the cursor of the page after it
 * (null on the last page).
 */
public class Response2<T> {

    private final List<T> items;
    private final String next;
    private final String extra;

    @SuppressWarnings("unchecked")
    public Response2(List<? extends T> items, String next, String extra) {
        this.items = (List<T>) items;
        this.next = next;
        this.extra = extra;
    }

    public List<T> getItems() {
        return items;
    }

    public String getNext() {
        return next;
    }

    public String getExtra() {
        return extra;
    }
}
