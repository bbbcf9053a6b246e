package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable a skin may or may not give.
 */
public class ThemeDrawable {
  private final Drawable drawable;

  public ThemeDrawable(Drawable drawable) {
    this.drawable = drawable;
  }

  public boolean hasDrawable() {
    return drawable != null;
  }

  public Drawable getDrawable() {
    return drawable;
  }
}
