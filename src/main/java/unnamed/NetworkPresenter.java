package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * A presenter that asks the component for its fields when constructed.
 */
public class NetworkPresenter {
  OkHttpClient httpClient;

  public NetworkPresenter(Context context) {
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
