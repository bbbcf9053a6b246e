/*
 * Returns a cache-control string by index 0, 1 or 2; any other index throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public abstract class CacheHeaders {

    private static final String[] headers = {
            "no-cache",
            "",
            "public,max-age=86400, only-if-cached"
    };

    public static String get(int type) {
        return headers[type];
    }

}
