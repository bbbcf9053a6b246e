package unnamed;

/**
 * A fragment that may consume Back before its host activity handles it (AutoSearchFragment
 * implements it; HomeActivity asks the fragment in its container).
 */
public interface BackPressHandler {

    /**
     * True when the press was consumed.
     */
    boolean onBackPressed();
}
