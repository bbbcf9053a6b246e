package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Classes and values registered under names at start, looked up by name later. Classes and values
 * are kept apart, so one name may hold one of each.
 */
public class ClassRegistry {
  private static final Map<String, Class<?>> classes = new HashMap<>();
  private static final Map<String, Object> values = new HashMap<>();

  public static void register(String name, Class<?> value) {
    classes.put(name, value);
  }

  public static void register(String name, Object value) {
    values.put(name, value);
  }

  public static Class<?> findClass(String name) {
    return classes.get(name);
  }

  public static Object findValue(String name) {
    return values.get(name);
  }
}
