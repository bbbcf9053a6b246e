package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * A fragment that asks the component for its fields when attached.
 */
public class UserFragment extends Fragment {
  AccountStore accountStore;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
