package unnamed;

/**
 * Reads the length text of a video, "m:ss" or "h:mm:ss", as seconds: "3:25" is 205 and "1:02:03"
 * is 3723.
 */
public abstract class DurationParser {

    public static long parse(String text) {
        long seconds = 0;
        for (String part : text.trim().split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        return seconds;
    }
}
