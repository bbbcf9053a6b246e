/*
 * Builds an OK/Cancel alert. OK fires a VIEW intent for the share URL resource with the video id
 * appended, and Cancel only dismisses. The id comes from the fragment arguments under the media-id
 * key, so the caller must set arguments before the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.alpha.stream.R;

/**
 * Offers to open the song whose video id it is given in the YouTube app or site.
 */
public class YoutubeDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once when the dialog is built and made final so the click listener can capture it.
        // If the fragment has no arguments, getArguments() returns null and this line throws.
        final String videoId = getArguments().getString("android.media.metadata.MEDIA_ID");
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.watch_on_youtube_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The URL is plain string concatenation, so the resource must end where
                        // the id belongs. The system picks whichever app handles the URI, and
                        // startActivity throws ActivityNotFoundException if none does.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.share_song_url) + videoId)));
                    }
                })
                .create();
    }
}
