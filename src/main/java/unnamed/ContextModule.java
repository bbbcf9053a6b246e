package unnamed;

import android.content.Context;

/**
 * Holds the application context and builds the session from it.
 */
public class ContextModule {
  private final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }

  Session provideSession() {
    return new Session(context);
  }
}
