package unnamed;

/**
 * Keeps objects under string keys for later lookups, up to the pool's size.
 */
public interface ObjectPool {

    Object get(String key);

    void put(String key, Object value);
}
