package unnamed;

/**
 * Set while the user has put the rate prompts off; Home's back chain then skips its prompts.
 */
public class PromptState {
    public static boolean suppressed = false;
}
