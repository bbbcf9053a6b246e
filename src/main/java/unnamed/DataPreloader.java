package unnamed;

import android.content.Context;

/**
 * Opens the app's database session before the home screen needs it.
 */
public class DataPreloader {
    public static void preload(Context context) {
        context.getApplicationContext().getSystemService("DAO_SESSION");
    }
}
