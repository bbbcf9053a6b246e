package unnamed;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.alpha.stream.R;

/**
 * Asks the user to rate the app; yes opens the store page through Launcher.
 */
public class PromptDialog {
  private final Activity activity;

  public PromptDialog(Activity activity) {
    this.activity = activity;
  }

  public void show() {
    new AlertDialog.Builder(activity)
        .setTitle(R.string.rate_us)
        .setMessage(R.string.rate_dialog_message)
        .setPositiveButton(R.string.rate_dialog_rate, (dialog, which) -> Launcher.launch(activity))
        .setNegativeButton(R.string.rate_dialog_later, null)
        .show();
  }
}
