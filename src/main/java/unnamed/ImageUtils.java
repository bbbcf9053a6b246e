/*
 * Renders a drawable at its intrinsic size into a new ARGB bitmap, with the colour of every drawn
 * pixel replaced by the given colour while its alpha is kept.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable in one colour.
 */
public class ImageUtils {
  public static Bitmap tintDrawable(Drawable drawable, int color) {
    // The drawable must report a positive intrinsic width and height, since these size the bitmap.
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
        Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // SRC_IN keeps the drawable's alpha and takes the colour from the filter.
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    drawable.draw(new Canvas(bitmap));
    // Clearing the filter leaves the drawable untinted for other uses.
    drawable.clearColorFilter();
    return bitmap;
  }
}
