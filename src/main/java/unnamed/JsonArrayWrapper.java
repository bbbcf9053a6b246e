/*
 * Wraps a Gson JsonArray so that its elements come out as JsonItem wrappers, by index or by
 * iteration. Each call builds a new JsonItem around the stored element, and the wrapper holds the
 * array itself, so later changes to that array show through.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Iterator;

/**
 * A JSON array whose elements are read as JsonItems.
 */
public class JsonArrayWrapper implements Iterable<JsonItem> {

    private final JsonArray array;

    JsonArrayWrapper(JsonArray array) {
        this.array = array;
    }

    public int size() {
        return array.size();
    }

    public JsonItem get(int index) {
        // An index outside 0 to size() - 1 makes the underlying get throw.
        return new JsonItem(array.get(index));
    }

    @Override
    public Iterator<JsonItem> iterator() {
        final Iterator<JsonElement> elements = array.iterator();
        return new Iterator<JsonItem>() {
            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public JsonItem next() {
                // Past the end this throws, as the underlying iterator does.
                return new JsonItem(elements.next());
            }
        };
    }
}
