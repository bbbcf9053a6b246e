package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {
    /** A linked copy of the list, or null for null. */
    public static <T> LinkedList<T> toLinkedList(List<T> list) {
        return list == null ? null : new LinkedList<>(list);
    }
}
