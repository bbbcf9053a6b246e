package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alpha.stream.R;
import com.alpha.stream.ui.home.HomeActivity;

/**
 * Opens the home screen and store pages.
 */
public class PackageHelper {

    public static void openHome(Context context, Bundle extras) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(context, intent);
    }

    /** Opens the package's store page, in the store app when there is one, else on the web. */
    public static void openPackage(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!tryStartActivity(context, market)) {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openDefaultUpdatePage(Context context) {
        openPackage(context, context.getPackageName());
    }

    /** Opens the store's list of the publisher's apps (the menu's more-apps item). */
    public static void launch(Context context) {
        tryStartActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.more_apps_url))));
    }

    public static boolean tryStartActivity(Context context, Intent intent) {
        try {
            start(context, intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
