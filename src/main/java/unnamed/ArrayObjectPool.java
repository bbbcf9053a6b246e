/*
 * Fixed-size key-value cache: get and put scan every slot under the object's lock, put overwrites
 * an existing key in place, and a new key goes into a ring slot that advances after each
 * insertion.
 */
package unnamed;

/**
 * Holds up to size entries in arrays; once full, each put replaces the oldest entry.
 */
public class ArrayObjectPool implements ObjectPool {

    private final String[] keys;
    private final Object[] values;
    private int next;

    public ArrayObjectPool(int size) {
        keys = new String[size];
        values = new Object[size];
    }

    @Override
    public synchronized Object get(String key) {
        for (int i = 0; i < keys.length; i++) {
            if (key.equals(keys[i])) {
                return values[i];
            }
        }
        return null;
    }

    @Override
    public synchronized void put(String key, Object value) {
        for (int i = 0; i < keys.length; i++) {
            if (key.equals(keys[i])) {
                values[i] = value;
                return;
            }
        }
        keys[next] = key;
        values[next] = value;
        // With size 3, new keys fill slots 0, 1 and 2, then the fourth new key reuses slot 0 and
        // evicts the oldest entry.
        next = (next + 1) % keys.length;
    }
}
