/*
 * Reads string resources and can wrap one in a span that colours all of its text.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Reads strings from the app's resources.
 */
public class ResourceHelper {

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static CharSequence getColoredText(Context context, int id, int colorId) {
        SpannableString text = new SpannableString(getString(context, id));
        // The span runs from 0 to length, so a 5-character string is coloured over 0 to 5, and
        // EXCLUSIVE_EXCLUSIVE leaves text later inserted at either end uncoloured.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
