/*
 * Builds the rate prompt as a DialogFragment, so the fragment manager asks onCreateDialog for the
 * dialog whenever it needs it. "Later" only sets the static PromptState.suppressed flag that
 * Home's back chain reads, and "rate" hands the hosting activity to Launcher.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.alpha.stream.R;

/**
 * Asks the user to rate the app; "later" sets PromptState.suppressed for Home's back chain.
 */
public class RateDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_us)
                .setMessage(R.string.rate_dialog_message)
                .setNegativeButton(R.string.rate_dialog_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag lives only in memory, so it lasts for this process, and nothing
                        // in this class clears it again.
                        PromptState.suppressed = true;
                    }
                })
                .setPositiveButton(R.string.rate_dialog_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getActivity() is read when the button is pressed, not when the dialog is
                        // built.
                        Launcher.launch(getActivity());
                    }
                })
                .create();
    }
}
