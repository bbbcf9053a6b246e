package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the current skin and the stylers registered for views; a skin change restyles every
 * registered view, and apply restyles the registered views in one view tree.
 */
public class ThemeManager {
  private static final ThemeManager INSTANCE = new ThemeManager();

  private final Map<View, Styler> stylers = new WeakHashMap<>();
  private ThemeResolver provider;

  public static ThemeManager getInstance() {
    return INSTANCE;
  }

  /** Styles one view with the skin's resources; themeName is the skin's package name. */
  public interface Styler<T extends View> {
    void apply(T view, Resources res, String themeName);

    void onError(Throwable e);
  }

  public <T extends View> void register(T view, Styler<T> styler) {
    stylers.put(view, styler);
  }

  public void unregister(View view) {
    stylers.remove(view);
  }

  /** The current skin's colours and drawables by name. */
  public ThemeResolver getProvider() {
    return provider;
  }

  void setTheme(Resources res, String themeName) {
    provider = new ThemeResolver(res, themeName);
    for (View view : new ArrayList<>(stylers.keySet())) {
      applyTo(view);
    }
  }

  public void apply(View root) {
    if (stylers.containsKey(root)) {
      applyTo(root);
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        apply(group.getChildAt(i));
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void applyTo(View view) {
    Styler styler = stylers.get(view);
    try {
      styler.apply(view, provider.getResources(), provider.getThemeName());
    } catch (Exception e) {
      styler.onError(e);
    }
  }
}
