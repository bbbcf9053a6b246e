package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that asks the component for its fields when constructed.
 */
public class AccountView extends FrameLayout {
  AccountStore accountStore;

  public AccountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
