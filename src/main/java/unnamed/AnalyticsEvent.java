/*
 * Builds an analytics event as a string map: the builder stores category, action and numbered
 * dimensions under fixed keys, and build returns a copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event: a category, an action and numbered custom dimensions.
 */
public class AnalyticsEvent {
  static final String CATEGORY = "category";

  public static class Builder {
    private final Map<String, String> fields = new HashMap<>();

    public Builder setCategory(String category) {
      fields.put(CATEGORY, category);
      return this;
    }

    public Builder setAction(String action) {
      fields.put("action", action);
      return this;
    }

    public Builder setCustomDimension(int index, String value) {
      // Index 3 with value "pro" is stored under the key dimension3; setting the same index again
      // overwrites it.
      fields.put("dimension" + index, value);
      return this;
    }

    public Map<String, String> build() {
      return new HashMap<>(fields);
    }
  }
}
