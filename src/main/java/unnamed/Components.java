package unnamed;

import android.content.Context;

/**
 * Finds the component that the application serves under ServiceNames.APP_COMPONENT.
 */
public class Components {
  public static Object get(Context context) {
    return context.getSystemService(ServiceNames.APP_COMPONENT);
  }
}
