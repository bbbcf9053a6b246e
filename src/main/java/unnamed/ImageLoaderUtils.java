package unnamed;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads an image link or a bundled image into a view.
 */
public class ImageLoaderUtils {
    public static void loadImage(Picasso imageLoader, ImageView imageView, String link) {
        imageLoader.load(link).into(imageView);
    }

    public static void loadImage(Picasso imageLoader, ImageView imageView, int resId) {
        imageLoader.load(resId).into(imageView);
    }
}
