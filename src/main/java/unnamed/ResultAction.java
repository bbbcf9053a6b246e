package unnamed;

/**
 * Receives the outcome of an ExitAdManager load: the ad id when loaded, a Throwable when not.
 */
public interface ResultAction {
    void call(Object result);
}
