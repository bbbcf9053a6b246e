package unnamed;

/**
 * A colour a skin may or may not give.
 */
public class ThemeColor {
  private final Integer color;

  public ThemeColor(Integer color) {
    this.color = color;
  }

  public boolean hasColor() {
    return color != null;
  }

  public int getColor() {
    return color;
  }
}
