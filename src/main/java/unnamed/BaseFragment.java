package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alpha.stream.App;

/**
 * Base of the app's fragments: hands action intents to the host activity's handleAction, hears
 * the host's events while attached, and tracks its screen when it has a screen name.
 */
public class BaseFragment extends Fragment implements ActionHandler.Listener {

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof ActionHandler) {
      ((ActionHandler) context).addListener(this);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getTitleKey() != null) {
      getActivity().setTitle(getTitleKey());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (isScreenTracked()) {
      ScreenTracker.trackScreen(((App) getContext().getApplicationContext()).tracker, getScreenName());
    }
  }

  @Override
  public void onDetach() {
    if (getActivity() instanceof ActionHandler) {
      ((ActionHandler) getActivity()).removeListener(this);
    }
    super.onDetach();
  }

  public BaseActivity getHostActivity() {
    return (BaseActivity) getActivity();
  }

  /** Hands the intent to the host's handleAction; false while no host is attached. */
  protected boolean launchIntent(Intent intent, View view, Object data) {
    ActionHandler host = (ActionHandler) getActivity();
    return host != null && host.handleAction(intent, view, data);
  }

  /** An intent from this fragment's own views; subclasses may act on it before the host does. */
  public boolean handleIntent(Intent intent, View view, Object data) {
    return launchIntent(intent, view, data);
  }

  @Override
  public void onEvent(Event e, Object result) {
  }

  public void onError(Event e, Throwable t) {
  }

  protected boolean isLoadingEnabled() {
    return true;
  }

  /** The title the host shows for this fragment, or null to leave it. */
  protected String getTitleKey() {
    return null;
  }

  protected String getScreenName() {
    return null;
  }

  protected boolean isScreenTracked() {
    return getScreenName() != null;
  }
}
