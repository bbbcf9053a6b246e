/*
 * Checks that the application's component hands one and the same account store to an activity, a
 * view, a presenter and a fragment, and one shared Picasso loader to two kinds of view holder. The
 * store is read once from the component found through the application, and each target's field is
 * compared to it by identity, so a target given its own instance would fail.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alpha.stream.App;
import com.alpha.stream.ui.common.holder.LikedChannelViewHolder;
import com.alpha.stream.ui.common.holder.SongsViewHolder;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One target of each kind asks the component to inject itself where it is created.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void eachKindOfTargetGetsItsFieldsFromTheGraph() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) Components.get(app);
        AccountStore store = component.accountStore();

        // Only onCreate has run here, so the activity's field must already be filled by then for
        // the identity check to pass.
        assertSame(store, Robolectric.buildActivity(AccountActivity.class).create().get().accountStore);
        assertSame(store, new AccountView(app, null).accountStore);
        assertSame(store, new UserPresenter(app).accountStore);

        AccountFragment fragment = new AccountFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // commitNow runs the transaction at once, so the fragment has been attached, without a
        // container, before its field is read.
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        assertSame(store, fragment.accountStore);

        // A holder built on a bare View still gets a loader, and the second kind of holder must
        // receive that very instance.
        Picasso imageLoader = new SongsViewHolder(new View(app)).imageLoader;
        assertNotNull(imageLoader);
        assertSame(imageLoader, new LikedChannelViewHolder(new View(app)).imageLoader);
    }
}
