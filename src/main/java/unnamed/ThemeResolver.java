package unnamed;

import android.content.res.Resources;

/**
 * Finds a skin's colours and drawables by resource name in the skin package's resources. The
 * static methods take the resources and package name; an instance answers for one skin.
 */
public class ThemeResolver {
  private final Resources res;
  private final String themeName;

  public ThemeResolver(Resources res, String themeName) {
    this.res = res;
    this.themeName = themeName;
  }

  public Resources getResources() {
    return res;
  }

  public String getThemeName() {
    return themeName;
  }

  public ThemeColor getColor(String name) {
    return resolveColor(res, name, themeName);
  }

  public ThemeDrawable getDrawable(String name) {
    return resolveDrawable(res, name, themeName);
  }

  /** NONE when the skin has no colour of that name. */
  public static ThemeColorValue resolveValue(Resources res, String name, String themeName) {
    int id = res.getIdentifier(name, "color", themeName);
    return id == 0 ? ThemeColorValue.NONE : new ThemeColorValue(res.getColor(id));
  }

  public static ThemeColor resolveColor(Resources res, String name, String themeName) {
    return resolveValue(res, name, themeName);
  }

  public static ThemeDrawable resolveDrawable(Resources res, String name, String themeName) {
    int id = res.getIdentifier(name, "drawable", themeName);
    return new ThemeDrawable(id == 0 ? null : res.getDrawable(id));
  }
}
