/*
 * Parses JSON text from a string or a reader into a given class through one shared Gson instance.
 * That instance knows how to build a JsonNodeWrapper, so fromJson(text, JsonNodeWrapper.class)
 * returns the parsed object wrapped; other classes go through Gson's usual reflective mapping.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Reads JSON text into JsonNodeWrapper trees.
 */
public abstract class JsonUtils {

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(JsonNodeWrapper.class, new JsonDeserializer<JsonNodeWrapper>() {
                @Override
                public JsonNodeWrapper deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                    // The top-level value must be a JSON object; an array or a primitive makes
                    // getAsJsonObject throw.
                    return new JsonNodeWrapper(json.getAsJsonObject());
                }
            })
            .create();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(Reader reader, Class<T> type) {
        return gson.fromJson(reader, type);
    }
}
