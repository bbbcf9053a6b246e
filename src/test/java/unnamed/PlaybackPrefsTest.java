package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alpha.stream.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The preference helpers' cache in front of the "PLAYBACK" file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PlaybackPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cachedReadsFollowRemovalsAndStringSets() {
        // a removed key reads as missing, and writing its old value again stores it again
        PrefStore.putString("skin_pack_name", "dark");
        PrefStore.putString("skin_pack_name", null);
        assertEquals("null", PlaybackPrefs.getOrFetch(context, "skin_pack_name", "string"));
        PrefStore.putString("skin_pack_name", "dark");
        assertEquals("dark", PrefStore.getString("skin_pack_name", null));

        context.getSharedPreferences("PLAYBACK", Context.MODE_PRIVATE).edit()
                .putStringSet("genres", Collections.singleton("rock")).commit();
        assertEquals("[rock]", PlaybackPrefs.getOrFetch(context, "genres", "string_set"));
    }
}
