/*
 * Explains why the overlay permission is needed. OK opens the system screen for this app's overlay
 * setting, and cancel only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.alpha.stream.R;

/**
 * Asks for the float window permission that playback needs and opens its system screen; the
 * host hears the outcome as request 1111.
 */
public class FloatPermissionDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.float_permission_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Started from the activity, not the fragment, so the result with code
                        // 1111 reaches the activity's onActivityResult; the package URI makes the
                        // settings screen open on this app.
                        getActivity().startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getActivity().getPackageName())), 1111);
                    }
                })
                .create();
    }
}
