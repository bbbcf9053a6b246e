package unnamed;

/**
 * Set when the user puts the rate dialog off; Home's back chain then skips the one-time rate
 * dialog and the drawer hint until Home exits.
 */
public class PromptState {
    public static boolean suppressed = false;
}
