package unnamed;

import android.content.Context;

/**
 * A presenter that asks the component for its fields when constructed.
 */
public class UserPresenter {
  AccountStore accountStore;

  public UserPresenter(Context context) {
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
