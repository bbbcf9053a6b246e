/*
 * Drives Home through Robolectric with a connected Wi-Fi network installed. Each test opens
 * HomeActivity, waits for a list to reach an expected row count, lays the rows out to read or
 * click them, and checks which screen, title, started service intent or server request follows.
 * Loads finish asynchronously, so waits are polling loops of short sleeps plus main-looper idling,
 * not a single idle. ApiRoutes.failing names the list whose requests fail and is reset before each
 * test, and TestApp.server().requests, the log of requests sent, backs the paging and retry
 * checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.alpha.stream.App;
import com.alpha.stream.R;
import com.alpha.stream.TestApp;
import com.alpha.stream.playback.PlaybackServiceTest;
import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.data.youtube.YoutubeSong;
import com.alpha.stream.ui.home.HomeActivity;
import com.alpha.stream.ui.home.explore.genres.common.CommonGridView;
import com.alpha.stream.ui.home.explore.genres.playlist.PlaylistsView;
import com.alpha.stream.ui.home.explore.genres.playlist_item.PlayListItemView;
import com.alpha.stream.ui.home.explore.genres.popular.PopularView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import stubserver.ApiRoutes;

/**
 * Home's browse lists (the Genres, Charts and Personal tabs and the screens their rows open),
 * against the API stand-in (api.tsv, 20 items a page), the app's genres.json and the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BrowseListsTest {
  /**
   * Set in setUp, while home is set only by openHome, so shown(), tab() and the title checks need
   * openHome to have run first.
   */
  private Application app;
  private HomeActivity home;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    ShadowSettings.setCanDrawOverlays(true);
    // The connected network is in place before any test opens home or loads a list.
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // failing is static and so outlives a test; each test that wants a failure sets it just before
    // the request it targets.
    ApiRoutes.failing = null;
  }

  private void openHome() {
    // setup() takes the activity through create, start, resume and visible; the idle then runs the
    // posted fragment work so shown() and tab() can find the fragments.
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
  }

  private static void idle() {
    // Moves the paused main looper's clock forward 500 ms, running every task that falls due in
    // that window, delayed ones included.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** Waits (the pages load on Rx's io threads) until the screen's list holds count rows. */
  private static RecyclerView rows(Fragment fragment, int count) throws InterruptedException {
    BaseListFragment screen = (BaseListFragment) fragment;
    // Up to 150 rounds of a 20 ms sleep plus an idle; the loop ends once the list exists, has an
    // adapter and holds exactly count rows, and a timeout shows up as the count mismatch asserted
    // below.
    for (int i = 0; i < 150 && (screen.getRecyclerView() == null || screen.getRecyclerView().getAdapter() == null
        || screen.getRecyclerView().getAdapter().getItemCount() != count); i++) {
      Thread.sleep(20);
      idle();
    }
    RecyclerView list = screen.getRecyclerView();
    assertEquals(count, list.getAdapter().getItemCount());
    return list;
  }

  private Fragment shown() {
    return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  private <T extends Fragment> T tab(Class<T> type) {
    // The tabs live as children of the fragment in the container, and the first child of the asked
    // type is returned.
    for (Fragment child : shown().getChildFragmentManager().getFragments()) {
      if (type.isInstance(child)) return type.cast(child);
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** Lays every row out and gives the title of each (a row of a horizontal list: its entries' count). */
  private static List<String> titles(RecyclerView list) {
    // RecyclerView only creates children for the space it is given, so a 20000-pixel height makes
    // every row exist; row below gives only 2000 and so sees fewer rows.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 20000);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      RecyclerView inner = row.findViewById(R.id.list);
      TextView title = row.findViewById(R.id.title);
      // A row with a nested list becomes "[n]" with that list's item count, a row without a title
      // view becomes "-", and any other row its title text; for example, the genres strip of 11
      // tiles reads "[11]".
      titles.add(inner != null ? "[" + inner.getAdapter().getItemCount() + "]" : title == null ? "-" : title.getText().toString());
    }
    return titles;
  }

  /** The laid-out row whose title is text. */
  private static View row(RecyclerView list, String text) {
    // Only rows inside this 2000-pixel window are searched, so a title lower down ends in "no
    // row".
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 2000);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.title);
      if (title != null && text.equals(title.getText().toString())) return list.getChildAt(i);
    }
    throw new AssertionError("no row " + text);
  }

  private SQLiteDatabase db() {
    // Unwraps the app's database session down to the platform SQLiteDatabase that
    // PlaybackOpenHelper's seeding methods take.
    return (SQLiteDatabase) ((App) app).getDatabase().getDatabase().getRawDatabase();
  }

  /** Picks the item with the given title in the popup menu just shown. */
  private void pick(int title) {
    // The newest ListPopupWindow Robolectric recorded is the one the preceding more-button click
    // opened.
    ListPopupWindow popup = shadowOf(app).getLatestListPopupWindow();
    int i = 0;
    while (((PopupItem) popup.getListView().getAdapter().getItem(i)).getTitle() != title) i++;
    popup.performItemClick(i);
    idle();
  }

  private String nextMediaId() {
    // Each call consumes one recorded service start, so calls must follow the order of the clicks
    // that started them.
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals("play_list", service.getAction());
    return service.getStringExtra("media_id");
  }

  @Test
  public void genresTabShowsTheGenreListAndTheCatalogueSections() throws Exception {
    // Set before home opens, so the Genres tab's first load fails, its list stays at 0 rows and
    // the reload button eventually shows.
    ApiRoutes.failing = "new_release";
    openHome();
    GenresFragment genres = tab(GenresFragment.class);
    rows(genres, 0);
    for (int i = 0; i < 100 && genres.getLoadingView().findViewById(R.id.reload).getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(20);
      idle();
    }
    // failing is still set when this tap happens, yet the wait below expects the full 23 rows, so
    // the repeated request has to succeed.
    genres.getLoadingView().findViewById(R.id.reload).performClick();

    RecyclerView list = rows(genres, 23);
    // Twenty-three rows: the Genres header and its 11-item strip, seven titled rows, then for New
    // releases and Popular a "-" row, the header and a strip of 8 and 5, and last a "-" row, the
    // Recommended header and six items.
    assertEquals(Arrays.asList("Genres", "[11]", "New Release", "Pop", "Rock", "Latino", "R&B", "Jazz", "Classical",
        "-", "New releases", "[8]", "-", "Popular", "[5]", "-", "Recommended",
        "Recommended 1", "Recommended 2", "Recommended 3", "Recommended 4", "Recommended 5", "Recommended 6"),
        titles(list));

    // the more link of a section opens its playlists, titled with the section
    row(list, "New releases").findViewById(R.id.more).performClick();
    idle();
    assertTrue(shown() instanceof PlaylistsView);
    // Index 7 is the last of the 8 rows, so the section's final playlist has to have arrived.
    assertEquals("New release 8", titles(rows(shown(), 8)).get(7));
    assertEquals("New releases", home.getTitle().toString());
    home.onBackPressed();
    idle();

    // the more link of the genres title opens the grid of all genres; a genre its playlists
    row(genres.getRecyclerView(), "Genres").findViewById(R.id.more).performClick();
    idle();
    assertTrue(shown() instanceof CommonGridView);
    // Waiting for all 11 grid tiles first means Rock is already laid out when it is searched for.
    row(rows(shown(), 11), "Rock").performClick();
    idle();
    assertTrue(shown() instanceof PlaylistsView);
    // Rock's screen has 10 playlists, and Rock mix 3 opens 12 songs.
    row(rows(shown(), 10), "Rock mix 3").performClick();
    idle();
    assertTrue(shown() instanceof PlayListItemView);
    assertEquals("Song 12", titles(rows(shown(), 12)).get(11));
    row(((BaseListFragment) shown()).getRecyclerView(), "Song 2").performClick();
    // The tapped song "rock.3.2" and its playlist "rock.3" make up the media id the playback
    // service is started with.
    assertEquals(MediaIds.forPlaylist("rock.3.2", "rock.3"), nextMediaId());
    // The song list was fetched by playlist id, starting at page 1.
    assertTrue(TestApp.server().requests.contains("GET /v1/songs?list=rock.3&page=1"));
  }

  @Test
  public void reloadTapOnAListScreenAsksAgainAndShowsTheRows() throws Exception {
    openHome();
    // Set after home has loaded, so only the Rock playlists request fails and the Genres tab is
    // left as it is.
    ApiRoutes.failing = "rock";
    row(rows(tab(GenresFragment.class), 23), "Rock").performClick();
    idle();
    BaseListFragment rock = (BaseListFragment) shown();
    View reload = rock.getLoadingView().findViewById(R.id.reload);
    for (int i = 0; i < 100 && reload.getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(20);
      idle();
    }
    // Counting the earlier identical requests lets the check below prove that the tap sent exactly
    // one more.
    int asked = Collections.frequency(TestApp.server().requests, "GET /v1/playlists?list=rock&page=1");
    reload.performClick();
    assertEquals("Rock mix 1", titles(rows(rock, 10)).get(0));
    assertEquals(asked + 1, Collections.frequency(TestApp.server().requests, "GET /v1/playlists?list=rock&page=1"));
  }

  @Test
  public void genreTileShowsItsBundledPicture() throws Exception {
    openHome();
    // The picture arrives asynchronously, so the check polls up to 50 times before asserting.
    ImageView pop = row(rows(tab(GenresFragment.class), 23), "Pop").findViewById(R.id.image);
    for (int i = 0; i < 50 && pop.getDrawable() == null; i++) {
      Thread.sleep(20);
      idle();
    }
    assertNotNull(pop.getDrawable());
  }

  @Test
  public void popularRowOpensThePopularScreen() throws Exception {
    openHome();
    RecyclerView list = rows(tab(GenresFragment.class), 23);
    // titles lays out every row; by the expected order, index 14 is the 5-item strip under the
    // Popular header.
    titles(list);
    RecyclerView popular = list.getChildAt(14).findViewById(R.id.list);
    // The nested strip needs its own measure and layout before its first card exists to click.
    popular.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    popular.layout(0, 0, 480, 200);
    popular.getChildAt(0).performClick();
    idle();
    assertTrue(shown() instanceof PopularView);
    // The first popular card is named Chart 1, and the screen it opens lists six picks.
    assertEquals("Chart 1", home.getTitle().toString());
    List<String> picks = titles(rows(shown(), 6));
    assertEquals(Arrays.asList("Chart pick 1", "Chart pick 2", "Chart pick 3", "Chart pick 4", "Chart pick 5", "Chart pick 6"), picks);
  }

  @Test
  public void listPagesOnScrollAndRetriesAFailedPage() throws Exception {
    openHome();
    row(rows(tab(GenresFragment.class), 23), "Pop").performClick();
    idle();
    Fragment pop = shown();
    assertTrue(pop instanceof PlaylistsView);
    RecyclerView list = rows(pop, 21); // 20 playlists and the loading row
    // Position 20 is the loading footer that tells there is another page to fetch.
    assertEquals(R.id.view_type_loading, list.getAdapter().getItemViewType(20));

    // Scrolling to the footer asks for the next page: 20 more playlists plus a new footer make 41
    // rows.
    list.scrollToPosition(20);
    rows(pop, 41);
    // Failing starts only now, so the third page request fails, and the footer at 40 should turn
    // into a failed row, polled for up to 100 rounds.
    ApiRoutes.failing = "pop";
    list.scrollToPosition(40);
    idle();
    for (int i = 0; i < 100 && list.getAdapter().getItemViewType(40) != R.id.view_type_load_failed; i++) {
      Thread.sleep(20);
      idle();
    }
    assertEquals(R.id.view_type_load_failed, list.getAdapter().getItemViewType(40));
    // Tapping the failed row repeats the next=40 request; 45 rows ending in Pop mix 45 means this
    // page brought five playlists and left no footer.
    list.findViewHolderForAdapterPosition(40).itemView.performClick();
    rows(pop, 45);
    assertEquals("Pop mix 45", titles(list).get(44));
    List<String> pages = new ArrayList<>();
    for (String request : TestApp.server().requests) {
      if (request.contains("list=pop&")) pages.add(request);
    }
    // Every page after the first sends the running offset as next, and next=40 appears twice, once
    // failed and once as the retry.
    assertEquals(Arrays.asList("GET /v1/playlists?list=pop&page=1", "GET /v1/playlists?list=pop&next=20&page=1",
        "GET /v1/playlists?list=pop&next=40&page=1", "GET /v1/playlists?list=pop&next=40&page=1"), pages);
  }

  @Test
  public void chartsTabPlaysTheTappedSongThenTheRestOfTheTopList() throws Exception {
    openHome();
    RecyclerView list = rows(tab(ChartsFragment.class), 21);
    assertEquals(Arrays.asList("Top song 1", "Top song 2"), titles(list).subList(0, 2));
    row(list, "Top song 6").performClick();
    String rest = "";
    // Builds the expected queue "top_click.7,top_click.8,…,top_click.30": every song after the
    // tapped sixth, with no leading comma.
    for (int i = 7; i <= 30; i++) rest += (i == 7 ? "" : ",") + "top_click." + i;
    // The started service is run, and what it loads must autoplay top_click.6 with that queue
    // behind it.
    assertEquals(PlaybackServiceTest.PAGE + "top_click.6?autoplay=1&playlist=" + rest,
        PlaybackServiceTest.loaded(PlaybackServiceTest.startRequestedService(app)));
  }

  @Test
  public void personalTabShowsTheLibrary() throws Exception {
    App application = (App) app;
    // Default playlists and channels are seeded before home opens; history, a song in playlist 1
    // and a liked playlist are then written through the store.
    PlaybackOpenHelper.createDefaultPlaylists((SQLiteDatabase) application.getDatabase().getDatabase().getRawDatabase());
    PlaybackOpenHelper.createDefaultChannels((SQLiteDatabase) application.getDatabase().getDatabase().getRawDatabase());
    AccountStore store = ((AppComponent) Components.get(app)).accountStore();
    // h1 to h5 are played in order, so h5 is the newest history entry.
    for (int i = 1; i <= 5; i++) store.addHistory(song("h" + i));
    store.addSong(1L, song("l1"));
    YoutubePlaylist liked = new YoutubePlaylist();
    liked.setId("PL1");
    liked.setTitle("Liked list");
    store.likePlaylist(liked);

    openHome();
    // the genres page starts with the recently played row, which plays the history
    RecyclerView genres = rows(tab(GenresFragment.class), 24);
    assertEquals(Arrays.asList("Recently played", "Genres"), titles(genres).subList(0, 2));
    genres.getChildAt(0).performClick();
    // Tapping that row plays local playlist 0, the history, starting from h5.
    assertEquals(MediaIds.forLocalPlaylist("h5", 0L), shadowOf(app).getNextStartedService().getStringExtra("media_id"));

    RecyclerView list = rows(tab(PersonalFragment.class), 8);
    List<String> titles = titles(list);
    // Personal's 8 rows start with the Import playlist and Liked songs entries, and row 2 holds
    // the first history pair.
    assertEquals(Arrays.asList("Import playlist", "Liked songs"), titles.subList(0, 2));
    assertEquals(Arrays.asList("-", "My playlists"), titles.subList(4, 6));
    assertEquals("Liked songs", titles.get(7));
    // the songs come two a row, newest first
    TextView first = ((View) list.getChildAt(2)).findViewById(R.id.title);
    assertEquals("Song h5", first.getText().toString());
    ((View) first.getParent().getParent()).performClick();
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(MediaIds.forLocalPlaylist("h5", 0L), service.getStringExtra("media_id"));
  }

  @Test
  public void likedPlaylistsTileListsExactlyTheLikedOnes() throws Exception {
    PlaybackOpenHelper.createDefaultPlaylists(db());
    PlaybackOpenHelper.createDefaultChannels(db());
    openHome();
    row(rows(tab(GenresFragment.class), 23), "Rock").performClick();
    idle();
    RecyclerView rock = rows(shown(), 10);
    // Rock mix 2 is toggled twice, liked and then unliked, so only mixes 5 and 7 stay liked.
    for (String title : new String[] {"Rock mix 2", "Rock mix 5", "Rock mix 7", "Rock mix 2"}) {
      row(rock, title).findViewById(R.id.more).performClick();
      pick(R.string.like_playlist);
    }
    home.onBackPressed();
    idle();
    // Without history, the Personal tab has 4 rows, one of them the Liked Playlists entry.
    row(rows(tab(PersonalFragment.class), 4), "Liked Playlists").performClick();
    idle();
    RecyclerView liked = rows(shown(), 2);
    // The later like comes first: mix 7 before mix 5.
    assertEquals(Arrays.asList("Rock mix 7", "Rock mix 5"), titles(liked));
    // unliking a row there drops it at once
    row(liked, "Rock mix 7").findViewById(R.id.more).performClick();
    // The same menu item on a row that is already liked takes the like away.
    pick(R.string.like_playlist);
    assertEquals(Arrays.asList("Rock mix 5"), titles(rows(shown(), 1)));
  }

  @Test
  public void personalDropsASongRemovedFromHistory() throws Exception {
    PlaybackOpenHelper.createDefaultPlaylists(db());
    AccountStore store = ((AppComponent) Components.get(app)).accountStore();
    for (int i = 1; i <= 3; i++) store.addHistory(song("h" + i));
    openHome();
    PersonalFragment personal = tab(PersonalFragment.class);
    // Three history songs make 5 Personal rows, and removing h3 through its menu leaves 4.
    row(rows(personal, 5), "Song h3").findViewById(R.id.more).performClick();
    pick(R.string.remove_from_history);
    assertFalse(titles(rows(personal, 4)).contains("Song h3"));
  }

  /**
   * A song titled "Song " plus its id, the form the row lookups search for.
   */
  private static YoutubeSong song(String id) {
    YoutubeSong song = new YoutubeSong();
    song.setId(id);
    song.setTitle("Song " + id);
    return song;
  }
}
