package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Loads a skin by package name: the skin package's resources become the theme's. The app's own
 * package is the default skin.
 */
public class SkinManager {
  private static final SkinManager INSTANCE = new SkinManager();
  private Context context;

  public static SkinManager getInstance() {
    return INSTANCE;
  }

  public interface LoadListener {
    void onLoaded(String name);

    void onFailed(Throwable e);
  }

  public void loadSkin(Context context, String name) {
    this.context = context.getApplicationContext();
    loadSkin(name, null);
  }

  public void loadSkin(String name, LoadListener listener) {
    try {
      ThemeManager.getInstance().setTheme(
          context.getPackageManager().getResourcesForApplication(name), name);
      PrefStore.putString("skin_pack_name", name);
      if (listener != null) {
        listener.onLoaded(name);
      }
    } catch (PackageManager.NameNotFoundException e) {
      // A skin that is not installed keeps the current one, or the default before any is loaded.
      if (ThemeManager.getInstance().getProvider() == null) {
        ThemeManager.getInstance().setTheme(context.getResources(), context.getPackageName());
      }
      if (listener != null) {
        listener.onFailed(e);
      }
    }
  }
}
