package unnamed;

/**
 * Process-wide switches that App sets at start.
 */
public class AppFlags {
  public static boolean primary;

  public static boolean secondary;
}
