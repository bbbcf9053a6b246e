package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * An account screen; asks the component for its fields when created.
 */
public class AccountActivity extends Activity {
  AccountStore accountStore;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((AppComponent) Components.get(getApplicationContext())).inject(this);
  }
}
