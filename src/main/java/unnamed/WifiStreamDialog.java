package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.alpha.stream.R;

/**
 * Shown instead of playback on mobile data while streaming is set to Wi-Fi only.
 */
public class WifiStreamDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.wifi_stream_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
