package unnamed;

import com.google.gson.JsonElement;

/**
 * One JSON value, read as an object or as a string.
 */
public class JsonItem {

    private final JsonElement element;

    JsonItem(JsonElement element) {
        this.element = element;
    }

    public JsonNodeWrapper asObject() {
        return new JsonNodeWrapper(element.getAsJsonObject());
    }

    public String asString() {
        return element.getAsString();
    }
}
