/*
 * Wraps a Gson JsonObject and hands out its members as a JsonItem, a nested JsonNodeWrapper or a
 * JsonArrayWrapper, returning null for a missing member so that callers can chain lookups with
 * null checks.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A JSON object. A member that is absent gives null.
 */
public class JsonNodeWrapper {

    private final JsonObject object;

    JsonNodeWrapper(JsonObject object) {
        this.object = object;
    }

    public JsonItem get(String name) {
        JsonElement element = object.get(name);
        // A member present with a JSON null value comes back as a JsonNull element rather than
        // null, so it is still wrapped.
        return element == null ? null : new JsonItem(element);
    }

    public JsonNodeWrapper getObject(String name) {
        JsonItem item = get(name);
        // A member that is not an object makes asObject throw.
        return item == null ? null : item.asObject();
    }

    public JsonArrayWrapper getArray(String name) {
        JsonElement element = object.get(name);
        // A member that is not an array makes getAsJsonArray throw.
        return element == null ? null : new JsonArrayWrapper(element.getAsJsonArray());
    }

    /**
     * The object as compact JSON text.
     */
    @Override
    public String toString() {
        return object.toString();
    }
}
