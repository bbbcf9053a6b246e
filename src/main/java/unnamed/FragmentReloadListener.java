package unnamed;

import android.view.View;

/**
 * Reloads a list fragment when its loading view is tapped after a failure.
 */
public class FragmentReloadListener implements View.OnClickListener {
    private final BaseListFragment fragment;

    public FragmentReloadListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reload();
    }
}
