package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.alpha.stream.R;

/**
 * Tells the user whether the skin pack that the launch intent named was applied.
 */
public class SkinLoadListener implements SkinManager.LoadListener {
    private final Context context;

    public SkinLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onLoaded(String name) {
        Toast.makeText(context, context.getString(R.string.skin_applied, name), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed(Throwable e) {
        Toast.makeText(context, R.string.skin_load_failed, Toast.LENGTH_SHORT).show();
    }
}
