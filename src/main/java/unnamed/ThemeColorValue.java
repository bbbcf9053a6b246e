package unnamed;

/**
 * A skin colour resolved by name; NONE when the skin has none.
 */
public class ThemeColorValue extends ThemeColor {
  public static final ThemeColorValue NONE = new ThemeColorValue(null);

  public ThemeColorValue(Integer color) {
    super(color);
  }
}
