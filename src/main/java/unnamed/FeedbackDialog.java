/*
 * Shows a dialog with one text field. The send button builds a mailto intent to the address in the
 * feedback_address string, with the feedback title as subject and the typed text as body, and
 * starts it through a chooser.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.alpha.stream.R;

/**
 * Takes the user's feedback and hands it to a mail app addressed to the feedback address.
 */
public class FeedbackDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getActivity());
        input.setHint(R.string.feedback_hint);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.feedback)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.feedback_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle
                        // mail.
                        Intent mail = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse("mailto:" + getString(R.string.feedback_address)));
                        mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
                        mail.putExtra(Intent.EXTRA_TEXT, input.getText().toString());
                        // The chooser asks each time which mail app to use; cancel has no listener
                        // and only closes the dialog.
                        startActivity(Intent.createChooser(mail, getString(R.string.feedback)));
                    }
                })
                .create();
    }
}
