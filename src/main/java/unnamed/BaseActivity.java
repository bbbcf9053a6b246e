package unnamed;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Base of the app's activities: a support activity whose fragments set their toolbar as the
 * action bar.
 */
public class BaseActivity extends AppCompatActivity implements ToolbarHost {

    @Override
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
