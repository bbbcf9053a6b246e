/*
 * Drives Home's search under Robolectric. Each test opens the search fragment from HomeActivity
 * with the goto_search action, submits a query and waits for the results list, then checks rows,
 * requests logged by TestApp's server, and what follows. await polls a condition while idling the
 * main looper, so loads that post back to the main thread can finish, and it fails after ten
 * seconds. results has to look the SearchResultFragment up among the search fragment's children,
 * because that child appears only after a query is submitted. Request checks use contains on the
 * whole server log rather than exact positions.
 */
package com.alpha.stream.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.alpha.stream.R;
import com.alpha.stream.TestApp;
import com.alpha.stream.playback.PlaybackServiceTest;
import com.alpha.stream.ui.home.HomeActivity;
import com.alpha.stream.ui.home.explore.genres.playlist_item.PlayListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AppComponent;
import unnamed.BaseListFragment;
import unnamed.Components;

/** Search from Home: suggestions, results from the YouTube stand-in, history, Back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AutoSearchFragmentTest {

    /**
     * Checks the condition first, then sleeps 20 ms and idles the main looper between polls. The
     * timeout assertion runs only while the condition is still false, so a condition that turns
     * true at the deadline still passes.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Collects column 1 of each row, stopping when moveToPosition fails. A null cursor, as before
     * any suggestions arrive, gives an empty list.
     */
    private static List<String> rows(Cursor cursor) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; cursor != null && cursor.moveToPosition(i); i++)
            rows.add(cursor.getString(1));
        return rows;
    }

    /**
     * Title of the page the search's view pager shows now, as reported by its adapter, for example
     * "hot".
     */
    private static String tab(AutoSearchFragment search) {
        return search.viewPager.getAdapter().getPageTitle(search.viewPager.getCurrentItem()).toString();
    }

    private static AutoSearchFragment search(HomeActivity home) {
        // Idling runs the pending fragment transaction, so the container lookup finds the search
        // fragment.
        home.handleAction(new Intent("goto_search"), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return (AutoSearchFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Submits query; the results list once it holds count rows or more. */
    private static ListView results(AutoSearchFragment search, String query, int count) throws Exception {
        search.searchView.setQuery(query, true);
        final ListView[] list = new ListView[1];
        await(() -> {
            // Children are rescanned on every poll because the result fragment is added later. Its
            // root view is cast to ListView, and the wait lasts until the adapter holds at least
            // count rows.
            for (Fragment f : search.getChildFragmentManager().getFragments())
                if (f instanceof SearchResultFragment && f.getView() != null) list[0] = (ListView) f.getView();
            return list[0] != null && list[0].getAdapter().getCount() >= count;
        });
        return list[0];
    }

    @Test
    public void resultsLoadTheNextPageAtTheEnd() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = results(search(home), "piano", 4);
        // Selecting row 3, the last of the first four, reaches the end of the list and should
        // fetch the next page. The wait expects three more rows: 4 + 3 = 7.
        list.setSelection(3);
        await(() -> list.getAdapter().getCount() == 7);
        TextView row = list.getAdapter().getView(6, null, list).findViewById(android.R.id.text1);
        assertEquals("Piano Blues Live", row.getText().toString());
        // The follow-up request is identified by its full continuation query string in the
        // server's log.
        assertTrue(TestApp.server().requests.toString().contains("q=piano&action_continuation=1&itct=page4&ctoken=4"));
    }

    @Test
    public void resultPlaylistShowsAndPlaysItsYoutubeTracks() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = results(search(home), "guitar", 3);
        // Clicking result position 2 should replace Home's container with a PlayListItemView.
        list.performItemClick(null, 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        BaseListFragment playlist = (BaseListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(playlist instanceof PlayListItemView);
        await(() -> playlist.getRecyclerView().getAdapter().getItemCount() == 2);
        RecyclerView.Adapter adapter = playlist.getRecyclerView().getAdapter();
        // The row is created and bound through the adapter directly, instead of reading laid-out
        // children.
        RecyclerView.ViewHolder row = adapter.createViewHolder(playlist.getRecyclerView(), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("Desert Guitar", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        assertTrue(TestApp.server().requests.toString().contains("/playlist?ajax=1&layout=mobile&tsp=1&list=PLguitar1"));
        // Clicking the first track loads that video in the playback service, with the rest of the
        // playlist, vGuitar02, queued after it.
        row.itemView.performClick();
        assertEquals(PlaybackServiceTest.PAGE + "vGuitar01?autoplay=1&playlist=vGuitar02",
                PlaybackServiceTest.loaded(PlaybackServiceTest.startRequestedService(home.getApplication())));
    }

    @Test
    public void searchFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final AutoSearchFragment search = search(home);
        assertEquals("hot", tab(search));
        final SearchView searchView = search.searchView;

        ListView list = results(search, "piano", 4);
        TextView row = list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1);
        assertEquals("Piano Sonata in C", row.getText().toString());
        assertTrue(TestApp.server().requests.toString().contains("q=piano"));
        AppComponent component = (AppComponent) Components.get(home.getApplicationContext());
        // A submitted query is also saved as the account store's first search key.
        assertEquals("piano", component.accountStore().getSearchKeys().get(0).getKeyword());

        // Typing suggests the saved keyword; tapping the suggestion searches it.
        searchView.setQuery("pia", false);
        await(() -> rows(searchView.getSuggestionsAdapter().getCursor()).contains("piano"));
        AutoCompleteTextView field = searchView.findViewById(android.support.design.R.id.search_src_text);
        // Counting requests before the tap lets the wait detect the new search regardless of
        // earlier entries.
        final int sent = TestApp.server().requests.size();
        // Invokes the field's item listener for suggestion position 0 directly, as a tap on the
        // first row would.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("piano", searchView.getQuery().toString());
        await(() -> TestApp.server().requests.size() > sent);

        // An empty field lists the history.
        searchView.setQuery("", false);
        await(() -> rows(searchView.getSuggestionsAdapter().getCursor()).contains("piano"));

        // Back: results -> hot -> out of search.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hot", tab(search));
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks only that the search fragment left the container, not which fragment replaced it.
        assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AutoSearchFragment);
    }
}
