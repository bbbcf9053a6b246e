/*
 * Runs the app's main screen. On create it places the explore fragment in its one content
 * container, loads remote config, analytics, deep links and two interstitial loaders (search and
 * exit), then sends the launch intent through handleAction. handleAction is the shared entry point
 * for launch intents, new intents and list or popup callers. It turns actions into music-service
 * starts, fragment swaps, popups and dialogs, and playback actions must first pass a
 * float-permission gate. A back press runs through rate prompts, the fragment's own handler, an
 * exit ad screen, a limited drawer hint and finally finish. Google sign-in and float-permission
 * results come back through onActivityResult, and the public static fields hold process-wide state
 * that the lifecycle methods update.
 */
package com.alpha.stream.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alpha.stream.App;
import com.alpha.stream.data.I.ILocalPlaylist;
import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.SongParcelable;
import com.alpha.stream.data.genres.IGenres;
import com.alpha.stream.data.item.LocalHistorySong;
import com.alpha.stream.data.item.LocalSong;
import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.ui.home.ads.exit.ExitAdActivity;
import com.alpha.stream.ui.home.explore.ExploreTabsFragment;
import com.alpha.stream.ui.home.explore.genres.playlist.PlaylistsView;
import com.alpha.stream.ui.home.explore.genres.playlist_item.PlayListItemView;
import com.alpha.stream.ui.home.explore.genres.popular.PopularView;
import com.alpha.stream.ui.home.search.AutoSearchFragment;
import com.alpha.stream.ui.home.setting.SettingsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.lx.MyFullAds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ActionEvent;
import unnamed.ActionHandler;
import unnamed.ActionHelper;
import unnamed.ActionHelperImpl;
import unnamed.ActivityTracker;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsService;
import unnamed.BackPressHandler;
import unnamed.BaseActivity;
import unnamed.Bus;
import unnamed.ClassRegistry;
import unnamed.CrashLog;
import unnamed.DeepLinkHandler;
import unnamed.DeepLinkHandlerImpl;
import unnamed.EventTracker;
import unnamed.ExitAdManager;
import unnamed.FeedbackDialog;
import unnamed.FloatPermission;
import unnamed.FloatPermissionDialog;
import unnamed.InterstitialAdLoader;
import unnamed.ListPopup;
import unnamed.LocalPlaylistPopup;
import unnamed.LoginHandler;
import unnamed.MediaIds;
import unnamed.MusicServiceHelper;
import unnamed.NetworkUtils;
import unnamed.OnActionListener;
import unnamed.PermissionNotification;
import unnamed.PlaylistPopup;
import unnamed.PopupActionHandler;
import unnamed.PopupItem;
import unnamed.PrefStore;
import unnamed.PromptState;
import unnamed.RateDialog;
import unnamed.RemoteConfigKeys;
import unnamed.RemoteConfigManager;
import unnamed.RemoteConfigSource;
import unnamed.ResourceHelper;
import unnamed.ResultAction;
import unnamed.SessionReporter;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import unnamed.SignOutHandler;
import unnamed.SongPopup;
import unnamed.FloatPermissionResultHandler;
import unnamed.TrackEvent;
import unnamed.EventTrackers;
import unnamed.WifiStreamDialog;
import unnamed.YoutubeDialog;

/**
 * Implements ActionHandler, so listeners register through addListener and removeListener. The same
 * listeners list is handed to the popup handler, the login handler and each sign-out handler, so
 * all of them notify one shared list.
 */
public class HomeActivity extends BaseActivity implements ActionHandler, OnActionListener {
   /**
    * When this is non-null at onCreate, it is shown 500 ms later from a main-thread handler and
    * then cleared. onDestroy clears it only if that handler was created.
    */
   public static InterstitialAdLoader pendingAds;
   private ActionHelper actionHelper;
   /**
    * Passed by reference to popupAction, loginImpl and SignOutHandler. Adding or removing here
    * changes what all of them notify.
    */
   private List<ActionHandler.Listener> listeners = new ArrayList<>();
   private LoginHandler loginImpl;
   private EventTracker analytics;
   /**
    * Set to "restore" or "create" in onCreate, depending on whether the fragment container already
    * held a fragment.
    */
   public static String startSource = "normal";
   /**
    * Holds the name of the last lifecycle callback this activity ran, from "create" through
    * "destroy".
    */
   public static String lifecycleState = "normal";
   private static String TAG = "HomeActivity";
   private RemoteConfigSource remoteConfig;
   private AnalyticsService analyticsService;
   @BindView(com.alpha.stream.R.id.content)
   ViewGroup mainContent;
   private DeepLinkHandler deepLinkHandler;
   private PopupActionHandler popupAction;
   private Handler handler;
   /**
    * Set true by every showFragment call. Cleared only by onAdReturned, and only when searchAds
    * exists.
    */
   private boolean pendingFragment;
   /**
    * The intent handleEnterSource last compared against getIntent(). onNewIntent replaces it, so
    * the next resume sees the two differ.
    */
   private Intent enterIntent;
   /**
    * Requested with request code 100 in onCreate, on API 23 and above only.
    */
   public static String[] PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
   private GoogleSignInResult googleSignInResult;
   private InterstitialAdLoader searchAds;
   /**
    * Wall-clock milliseconds of the last search ad reload. The starting value 0 lets the first
    * refresh go through.
    */
   private long lastAdReloadTime;
   boolean flag = false;
   /**
    * Created lazily and reused, so repeated permission requests never build a second dialog.
    */
   private FloatPermissionDialog floatPermissionFragment = null;

   /**
    * searchAds stays null until loadSearchAds finds a non-empty ad id. Every search ad path checks
    * for that null.
    */
   public HomeActivity() {
      this.analytics = EventTrackers.get();
      this.searchAds = null;
      this.lastAdReloadTime = 0L;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      MyFullAds.initIMOAds(this);
      App.isHomeCreated = true;
      this.setContentView(2131492893);
      this.getWindow().findViewById(16908290).setTag(2131296553, "skin:window_bg:background");
      // Registration lasts until the matching unregister in onDestroy.
      Bus.getInstance().register(this);
      // Binding needs the content view set above. Before this call mainContent is still null, and
      // showRateDialogIfEligible posts through it.
      ButterKnife.bind(this);
      // A fragment already in the container means the framework restored this activity's saved
      // state, so the start is recorded as a restore.
      if (this.getSupportFragmentManager().findFragmentById(2131296437) != null) {
         Log.d("stream", "restore after killed:" + savedInstanceState);
         startSource = "restore";
      } else {
         startSource = "create";
      }

      lifecycleState = "create";

      try {
         // The explore fragment class comes from a registry lookup. Any failure is only printed,
         // which leaves the container as it was.
         Fragment exploreFragment = (Fragment) ClassRegistry.findClass("explore_tabs_fragment").newInstance();
         this.getSupportFragmentManager().beginTransaction().replace(2131296437, exploreFragment).addToBackStack(null).commit();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // This runs before actionHelper, remoteConfig, deepLinkHandler and popupAction are assigned
      // below.
      if (this.getIntent() != null && this.getIntent().getAction() != null) {
         this.handleAction(this.getIntent(), null, null);
      }
      this.actionHelper = new ActionHelperImpl(this.getApplicationContext());
      this.logPermissionCheck();
      this.setupDefaults();
      // remoteConfig must exist before loadSearchAds and the exit ad timing below, because both
      // read it.
      this.remoteConfig = new RemoteConfigManager();
      this.remoteConfig.loadConfig(this);
      this.analyticsService = new AnalyticsHolder(this.getApplicationContext());
      this.deepLinkHandler = new DeepLinkHandlerImpl(this.getApplicationContext());
      this.deepLinkHandler.handle(this.getIntent());
      loadSearchAds();
      try {
         // popupAction is built by reflection with a (Context, OnActionListener, List)
         // constructor. Any failure is swallowed and leaves it null, which is why each use checks
         // for null first.
         this.popupAction = (PopupActionHandler) ClassRegistry.findClass("popup_action")
               .getConstructor(Context.class, OnActionListener.class, List.class)
               .newInstance(this.getApplicationContext(), this, this.listeners);
      } catch (Exception e) {
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PERMISSIONS != null) {
         this.requestPermissions(PERMISSIONS, 100);
      }
      // Seeding the timestamp on first launch makes the weekly rate prompt in onBackPressed wait a
      // full week. For example, if it is seeded at day 0, a back press on day 3 gives weekAgo
      // equal to day -4, which is before day 0, so no prompt appears.
      if (PrefStore.getLong("_7DAY_", -1L) == -1L) {
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(new Date());
         PrefStore.putLong("_7DAY_", calendar.getTimeInMillis());
      }
      // RATE_INT counts launches. The value 200 marks the launch-count rate dialog as already
      // shown, so counting stops there. For example, a stored 2 becomes 3 on this launch.
      int rateCount = PrefStore.getInt("RATE_INT", 0);
      if (rateCount != 200) {
         ++rateCount;
         PrefStore.putInt("RATE_INT", rateCount);
      }
      // The handler exists only while an ad is pending. handleMessage checks pendingAds again
      // because onDestroy or another path may have cleared it during the 500 ms delay.
      if (pendingAds != null) {
         this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
               super.handleMessage(message);
               if (message.what == 1000 && HomeActivity.pendingAds != null) {
                  HomeActivity.pendingAds.show();
                  HomeActivity.pendingAds = null;
               }

            }
         };
         this.handler.sendEmptyMessageDelayed(1000, 500L);
      }
      // exit_ads_show_time is read in seconds and multiplied by 1000. For example, "3600" lets
      // exit ads load again only 3,600,000 ms after the stored time. The timestamp is saved before
      // loading, so a failed load still waits the full interval.
      String exitAdsShowTime = this.remoteConfig.getConfig("exit_ads_show_time");
      long now = System.currentTimeMillis();
      long lastExitAdsTime = PrefStore.getLong("exit_native_ads_show_time", 0L);
      if (now - lastExitAdsTime >= Integer.valueOf(exitAdsShowTime).intValue() * 1000) {
         PrefStore.putLong("exit_native_ads_show_time", System.currentTimeMillis());
         this.loadExitAds();
      }

   }

   public boolean isPendingFragment() {
      return this.pendingFragment;
   }

   /**
    * pendingFragment is cleared only when searchAds exists. The ad is shown only when it is
    * loaded.
    */
   public void onAdReturned() {
      if (this.searchAds != null) {
         this.pendingFragment = false;
         if (this.searchAds.getState() == InterstitialAdLoader.STATE_LOADED) {
            this.searchAds.show();
         }
      }
   }

   private void setupDefaults() {
   }

   /**
    * Fires only after at least two counted launches, while RATE_INT is not 200, and with
    * PLAYBACK_DURATION above 1800. The container must also be empty or hold the explore fragment.
    * For example, rate_count 2 and duration 1801 on the explore tab posts the dialog 100 ms later.
    * The method returns true as soon as the dialog is posted, not when it appears.
    */
   private boolean showRateDialogIfEligible() {
      boolean shown = false;
      int rate_count = PrefStore.getInt("RATE_INT", 0);
      if (rate_count >= 2 && rate_count != 200 && PrefStore.getInt("PLAYBACK_DURATION", 0) > 1800) {
         Fragment current = this.getSupportFragmentManager().findFragmentById(2131296437);
         if (current == null || current instanceof ExploreTabsFragment) {
            this.mainContent.postDelayed(new Runnable() {
               @Override
               public void run() {
                  RateDialog rateDialog = new RateDialog();
                  FragmentTransaction transaction = HomeActivity.this.getSupportFragmentManager().beginTransaction();
                  transaction.add(rateDialog, HomeActivity.this.getResources().getString(2131755240));
                  transaction.commitAllowingStateLoss();
                  // Writing 200 marks this prompt as done for showRateDialogIfEligible and also
                  // stops onCreate from counting further launches.
                  PrefStore.putInt("RATE_INT", 200);
               }
            }, 100L);
            shown = true;
         }
      }

      return shown;
   }

   @Override
   protected void onDestroy() {
      // Releases what onCreate set up: search ads, the bus registration, the popup handler, the
      // delayed pending-ad message and the exit ad manager singleton.
      super.onDestroy();
      lifecycleState = "destroy";
      releaseSearchAds();
      Bus.getInstance().unregister(this);
      if (this.popupAction != null) {
         this.popupAction.release();
         this.popupAction = null;
      }

      if (this.handler != null) {
         // Removing message 1000 keeps a queued show of pendingAds from running after this
         // activity is gone.
         this.handler.removeMessages(1000);
         this.handler = null;
         pendingAds = null;
      }

      ExitAdManager.getInstance().release();
   }

   @Override
   protected void onStart() {
      super.onStart();
      lifecycleState = "start";
   }

   @Override
   protected void onStop() {
      super.onStop();
      lifecycleState = "stop";
      SessionReporter.report(2);
   }

   @Override
   public boolean handleAction(Intent intent, View view, Object data) {
      boolean handled;
      if (this.handledByFloatPermissionGate(intent)) {
         handled = true;
      } else {
         String action = intent.getAction();
         SongParcelable parcelable = null;
         // Only Song data gets wrapped. song_clicked plays only when this wrapper exists.
         if (data != null && data instanceof Song) {
            parcelable = new SongParcelable();
            parcelable.setSong((Song) data);
         }
         switch (action) {
            case "song_clicked":
               this.checkNetworkState();
               // A shown wifi-only dialog blocks playback, yet the action still counts as handled.
               if (parcelable != null && !this.showWifiStreamDialog()) {
                  // The incoming intent is reused: its action becomes "play_song" and it gains the
                  // media id and song extras before it goes to the music service.
                  intent.setAction("play_song");
                  intent.putExtra("media_id", MediaIds.forSong(((Song) data).getId()));
                  intent.putExtra("song", parcelable);
                  MusicServiceHelper.startService(this.getApplicationContext(), intent);
               }
               return true;
            case "goto_search": {
               Fragment current = this.getSupportFragmentManager().findFragmentById(2131296437);
               // Skips opening search when search is already on top, or when the container is
               // empty.
               if (current != null && !(current instanceof AutoSearchFragment)) {
                  try {
                     this.showFragment((Fragment) ClassRegistry.findClass("auto_search_fragment").newInstance());
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
               return true;
            }
            case "action_song_share_clicked":
               if (data != null) {
                  // The shared text is a resource prefix followed by the song id.
                  this.shareText(ResourceHelper.getString(this.getApplicationContext(), 2131755286) + ((Song) data).getId());
               }
               return true;
            case "action_playlist_share_clicked":
               if (data != null) {
                  this.shareText(ResourceHelper.getString(this.getApplicationContext(), 2131755285) + ((IPlaylist) data).getPlaylistId());
               }
               return true;
            case "goto_settings":
               this.showFragment(new SettingsFragment());
               return true;
            case "local_playlist_clicked":
               this.checkNetworkState();
               if (data instanceof LocalSong && !this.showWifiStreamDialog()) {
                  intent.setAction("play_list");
                  // Expects a long PLAY_LIST_ID extra, like the one action_list_play_all puts
                  // before it re-enters here.
                  long playlistId = intent.getExtras().getLong("PLAY_LIST_ID");
                  intent.putExtra("media_id", MediaIds.forLocalPlaylist(((Song) data).getId(), playlistId));
                  MusicServiceHelper.startService(this.getApplicationContext(), intent);
               }
               return true;
            case "action_song_more_clicked":
               if (data != null && data instanceof Song) {
                  // The registry list is copied, so per-song additions never change the shared
                  // menu. For history songs the extra item goes two places from the end: with 5
                  // items it lands at index 3, ahead of the last two. This needs at least two
                  // entries. Local songs instead append their item at the end.
                  List menuItems = new LinkedList<>((Collection) ClassRegistry.findValue("personal"));
                  if (data instanceof LocalHistorySong) {
                     menuItems.add(menuItems.size() - 2, new PopupItem(2131755259, 2131623951, Integer.valueOf(2131755169)));
                  } else if (data instanceof LocalSong) {
                     menuItems.add(new PopupItem(2131755258, 2131623967, Integer.valueOf(2131755258)));
                  }
                  ListPopup<PopupItem> popup = new SongPopup(this.getApplicationContext(), menuItems, this.actionHelper, (Song) data);
                  popup.setOnItemClickListener(new ListPopup.OnItemClickListener() {
                     @Override
                     public void onItemClick(View anchorView, Object anchorObject, PopupItem popupMenuItem) {
                        if (HomeActivity.this.popupAction != null) {
                           // The listener captures data and the original intent's extras, so a
                           // later menu click acts on the song that opened the popup.
                           HomeActivity.this.popupAction.onMenuItemClick(anchorView, anchorObject, popupMenuItem, (Song) data, intent.getExtras());
                        }
                     }
                  });
                  popup.show(view);
               }
               return true;
            case "action_local_list_more_clicked":
               if (data != null && data instanceof ILocalPlaylist) {
                  List menuItems = (List) ClassRegistry.findValue("local_playlist");
                  ListPopup<PopupItem> popup = new LocalPlaylistPopup(this.getApplicationContext(), menuItems);
                  popup.setOnItemClickListener(new ListPopup.OnItemClickListener() {
                     @Override
                     public void onItemClick(View anchorView, Object anchorObject, PopupItem popupMenuItem) {
                        if (HomeActivity.this.popupAction != null) {
                           HomeActivity.this.popupAction.onMenuItemClick(anchorView, anchorObject, popupMenuItem, (ILocalPlaylist) data, intent.getExtras());
                        }
                     }
                  });
                  popup.show(view);
               }
               return true;
            case "watch_on_youtube":
               if (data != null && data instanceof Song) {
                  YoutubeDialog youtubeDialog = new YoutubeDialog();
                  Bundle arguments = new Bundle();
                  // The song id goes to the dialog under the media metadata MEDIA_ID key.
                  arguments.putString("android.media.metadata.MEDIA_ID", ((Song) data).getId());
                  youtubeDialog.setArguments(arguments);
                  FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                  transaction.add(youtubeDialog, "showYoutube");
                  transaction.commitAllowingStateLoss();
               }
               return true;
            case "action_list_play_all":
               if (data instanceof ILocalPlaylist) {
                  // Rewrites the intent into local_playlist_clicked, with the playlist id and a
                  // LocalSong whose id is the play-all marker. The recursive call then passes the
                  // gate again and meets the LocalSong check in that case.
                  intent.setAction("local_playlist_clicked");
                  intent.putExtra("PLAY_LIST_ID", ((ILocalPlaylist) data).getId());
                  LocalSong playAllSong = new LocalSong();
                  playAllSong.id = "media_id_play_all";
                  this.handleAction(intent, view, playAllSong);
               }
               return true;
            // Consumed with no effect.
            case "show_fb_fullads":
               return true;
            case "action_feedback": {
               // A dialog is added only when no FeedbackDialog is already under that tag, so
               // repeated taps don't stack copies.
               Fragment feedbackFragment = this.getSupportFragmentManager().findFragmentByTag(ResourceHelper.getString(this, 2131755143));
               if (feedbackFragment == null || !(feedbackFragment instanceof FeedbackDialog)) {
                  FeedbackDialog feedbackDialog = new FeedbackDialog();
                  FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                  transaction.add(feedbackDialog, ResourceHelper.getString(this, 2131755143));
                  transaction.commitAllowingStateLoss();
               }
               return true;
            }
            case "action_import_playlist":
               // Being offline only shows a toast; the sign-in below is still tried.
               if (!NetworkUtils.isConnected(this.getApplicationContext())) {
                  Toast.makeText(this, ResourceHelper.getString(this, 2131755201), Toast.LENGTH_SHORT).show();
               }
               if (this.loginImpl == null) {
                  try {
                     // Created once by reflection and kept, so onActivityResult can pass the
                     // signed-in account back to it. If creation fails, the field stays null and
                     // the next import tries again.
                     this.loginImpl = (LoginHandler) ClassRegistry.findClass("login_impl").getConstructor(Activity.class, List.class).newInstance(this, this.listeners);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

               if (this.loginImpl != null) {
                  // A non-zero availability result means Google Play services can't be used, so
                  // the fallback sign-in runs instead.
                  if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.getApplicationContext()) != 0) {
                     this.loginImpl.signInFallback();
                     return true;
                  }

                  this.loginImpl.signIn();
               }

               return true;
            case "Action_sign_out": {
               // A new handler is built for each sign-out and given the shared listener list.
               SignOutHandler signOutHandler = new SignOutHandler();
               signOutHandler.setListeners(this.listeners);
               signOutHandler.signOut(this.getApplicationContext());
               return true;
            }
            case "action_show_float_permission_dialog":
               // One dialog instance is reused. The isAdded check keeps repeated requests,
               // including those from handledByFloatPermissionGate, from adding it twice.
               if (this.floatPermissionFragment == null) {
                  this.floatPermissionFragment = new FloatPermissionDialog();
               }

               if (!this.floatPermissionFragment.isAdded()) {
                  FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                  transaction.add(this.floatPermissionFragment, "Permissions");
                  transaction.commitAllowingStateLoss();
               }

               return true;
            case "genres_playlist_item_click":
               if (data instanceof Song) {
                  intent.setAction("play_list");
                  // Here PLAY_LIST_ID is read as a String, unlike the long that local playlists
                  // use.
                  String playlistId = intent.getExtras().getString("PLAY_LIST_ID");
                  intent.putExtra("media_id", MediaIds.forPlaylist(((Song) data).getId(), playlistId));
                  MusicServiceHelper.startService(this.getApplicationContext(), intent);
                  Toast.makeText(this.getApplicationContext(), 2131755183, Toast.LENGTH_SHORT).show();
               }
               return true;
            case "top_playlist_click": {
               intent.setAction("play_list");
               // Top-list playback uses a fixed media id and starts the service directly, using
               // the component the helper provides.
               intent.putExtra("media_id", MediaIds.forTopList("top_click", "top_click"));
               intent.setComponent(MusicServiceHelper.getServiceComponent(this.getApplicationContext()));
               this.startService(intent);
               Toast.makeText(this.getApplicationContext(), 2131755183, Toast.LENGTH_SHORT).show();
               return true;
            }
            case "action_list_more_clicked":
               if (data != null && data instanceof IPlaylist) {
                  List menuItems = (List) ClassRegistry.findValue("playlist");
                  // Although the check is for IPlaylist, the popup is built with a cast to
                  // YoutubePlaylist, so data must be a YoutubePlaylist here.
                  ListPopup<PopupItem> popup = new PlaylistPopup(this.getApplicationContext(), menuItems, this.actionHelper, (YoutubePlaylist) data);
                  popup.setOnItemClickListener(new ListPopup.OnItemClickListener() {
                     @Override
                     public void onItemClick(View anchorView, Object anchorObject, PopupItem popupMenuItem) {
                        if (HomeActivity.this.popupAction != null) {
                           HomeActivity.this.popupAction.onMenuItemClick(anchorView, anchorObject, popupMenuItem, (IPlaylist) data, intent.getExtras());
                        }
                     }
                  });
                  popup.show(view);
               }
               return true;
            // With no data the next three cases fall through to one another and end in finish().
            case "genres_click":
               if (data != null) {
                  // The cast assumes that any non-null data for this action is an IGenres.
                  IGenres genres = (IGenres) data;
                  Fragment playlistsFragment = new PlaylistsView();
                  Bundle arguments = new Bundle();
                  arguments.putString("PLAY_LIST_ID", genres.getId());
                  arguments.putString("PLAY_LIST_NAME", genres.getName());
                  playlistsFragment.setArguments(arguments);
                  this.showFragment(playlistsFragment);
                  return true;
               }
            case "playlist_clicked":
               if (data != null) {
                  IPlaylist playlist = (IPlaylist) data;
                  Fragment playlistItemFragment = new PlayListItemView();
                  Bundle arguments = new Bundle();
                  arguments.putString("PLAY_LIST_ID", playlist.getPlaylistId());
                  arguments.putString("PLAY_LIST_NAME", playlist.getName());
                  playlistItemFragment.setArguments(arguments);
                  this.showFragment(playlistItemFragment);
                  return true;
               }
            case "popular_playlist_clicked":
               if (data != null) {
                  IPlaylist playlist = (IPlaylist) data;
                  Fragment popularFragment = new PopularView();
                  Bundle arguments = new Bundle();
                  arguments.putString("PLAY_LIST_ID", playlist.getPlaylistId());
                  arguments.putString("PLAY_LIST_NAME", playlist.getName());
                  popularFragment.setArguments(arguments);
                  this.showFragment(popularFragment);
                  return true;
               }
               break;
            // Breaks to the finish() after the switch, which closes the activity.
            case "action_goto_quit":
               break;
            default:
               return false;
         }
         // Reached only through a break: from action_goto_quit, or from the playlist cases when
         // data is null.
         this.finish();
         handled = true;
      }
      return handled;
   }

   /**
    * Replaces the container's fragment and keeps the old one on the back stack. Allowing state
    * loss lets this run even after state is saved. It then reloads search ads, throttled to once
    * per 20 s, and marks a fragment as pending until onAdReturned runs.
    */
   private void showFragment(Fragment fragment) {
      this.getSupportFragmentManager().beginTransaction().replace(2131296437, fragment).addToBackStack(null).commitAllowingStateLoss();
      this.refreshSearchAds();
      this.pendingFragment = true;
   }

   /**
    * Sends the text through a chooser with a fixed subject resource. Any exception from starting
    * it shows an error toast instead.
    */
   private void shareText(String text) {
      try {
         Intent shareIntent = new Intent("android.intent.action.SEND");
         shareIntent.setType("text/plain");
         shareIntent.putExtra("android.intent.extra.SUBJECT", ResourceHelper.getString(this.getApplicationContext(), 2131755056));
         shareIntent.putExtra("android.intent.extra.TEXT", text);
         shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.startActivity(Intent.createChooser(shareIntent, "Share"));
      } catch (Exception e) {
         Toast.makeText(this.getApplicationContext(), this.getResources().getText(2131755130), Toast.LENGTH_LONG).show();
      }
   }

   // Playback actions need the float window permission; without it the permission dialog is shown instead.
   private boolean handledByFloatPermissionGate(Intent intent) {
      // Intents with a null or empty action are never gated. For gated actions resetPlaybackState
      // runs even when the permission is granted. The method returns true only when the permission
      // is missing.
      if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
         switch (intent.getAction()) {
            case "local_playlist_clicked":
            case "song_clicked":
            case "genres_playlist_item_click":
            case "playlist_clicked":
            case "top_playlist_click":
               this.resetPlaybackState();
               if (!FloatPermission.isGranted()) {
                  // The dialog action is not in the gated list, so this nested handleAction call
                  // doesn't come back into the gate. The notification is posted with id 1001.
                  this.handleAction(new Intent("action_show_float_permission_dialog"), null, null);
                  PermissionNotification.show(this.getApplicationContext(), 1001);
                  return true;
               }
               break;
            default:
               break;
         }
      }
      return false;
   }

   private void resetPlaybackState() {
   }

   @Override
   protected void onResume() {
      super.onResume();
      if (this.remoteConfig != null) {
         // Asks for a config update on every resume, not just on the first.
         this.remoteConfig.checkUpdate(this);
      }
      lifecycleState = "resume";
      this.handleEnterSource();
      ActivityTracker.onResume(this);
   }

   /**
    * There are three cases. The first resume logs the launch intent. After onNewIntent,
    * enterIntent is the new intent while getIntent() is still the original, so the new one gets
    * "#HomeActivity#onRestore" appended (for example "Launcher#HomeActivity#onRestore"), is
    * logged, and is then swapped for the original. A later resume with matching intents overwrites
    * the source with "HomeActivity#onRestore".
    */
   private void handleEnterSource() {
      Intent current = this.getIntent();
      if (this.enterIntent == null) {
         this.enterIntent = current;
         this.logEnterSource(this.enterIntent);
      } else if (this.enterIntent != current) {
         if (!this.enterIntent.hasExtra("enter_source")) {
            this.enterIntent.putExtra("enter_source", "Launcher");
         }

         this.enterIntent.putExtra("enter_source", this.enterIntent.getStringExtra("enter_source") + "#HomeActivity#onRestore");
         this.logEnterSource(this.enterIntent);
         this.enterIntent = current;
      } else {
         this.enterIntent.putExtra("enter_source", "HomeActivity#onRestore");
         this.logEnterSource(current);
      }
   }

   private void logEnterSource(Intent intent) {
      if (intent != null) {
         String source = intent.getStringExtra("enter_source");
         // When the extra is absent, "Launcher" is logged instead.
         if (!intent.hasExtra("enter_source")) {
            source = "Launcher";
         }

         this.analytics.track(new TrackEvent("HomeActivity").with("enter_source", source));
      }
   }

   @Override
   public void onBackPressed() {
      // Starts true and is cleared only when the one-time prompt's conditions fail.
      boolean rateShown = true;
      Fragment current = this.getSupportFragmentManager().findFragmentById(2131296437);
      if (current instanceof ExploreTabsFragment) {
         // The one-time prompt needs playback above 120 and prompts not suppressed. Once
         // RATE_BOOLEAN is set, it moves on to the later checks.
         if (!PrefStore.getBoolean("RATE_BOOLEAN", false)) {
            if (PrefStore.getInt("PLAYBACK_DURATION", 0) > 120 && !PromptState.suppressed) {
               RateDialog rateDialog = new RateDialog();
               FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
               transaction.add(rateDialog, this.getResources().getString(2131755240));
               transaction.commitAllowingStateLoss();
               PrefStore.putBoolean("RATE_BOOLEAN", true);
            } else {
               rateShown = false;
            }
            if (rateShown) {
               return;
            }
         }

         // This is the launch-count prompt. Its RATE_INT sentinel is separate from RATE_BOOLEAN
         // above.
         if (this.showRateDialogIfEligible()) {
            return;
         }

         Calendar calendar = Calendar.getInstance();
         calendar.setTime(new Date());
         long lastShown = PrefStore.getLong("_7DAY_", -1L);
         long now = calendar.getTimeInMillis();
         // This moves the calendar seven days back. For
         // example, a prompt seeded Monday at 10:00 fires again on a back press from the next
         // Monday at 10:00 onward.
         calendar.add(Calendar.DAY_OF_MONTH, -7);
         long weekAgo = calendar.getTimeInMillis();
         // A -1 means the timestamp was never seeded. Storing now restarts the seven-day wait. All
         // three prompts apply only while the explore fragment is on top.
         if (lastShown == -1L || weekAgo >= lastShown) {
            PrefStore.putLong("_7DAY_", now);
            RateDialog rateDialog = new RateDialog();
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.add(rateDialog, this.getResources().getString(2131755240));
            transaction.commitAllowingStateLoss();
            return;
         }
      }

      // The fragment's own back handling comes first. If it consumes the press, nothing else
      // happens.
      if (current == null || !(current instanceof BackPressHandler) || !((BackPressHandler) current).onBackPressed()) {
         if (current != null && current instanceof ExploreTabsFragment && current.isResumed() && ExitAdManager.getInstance().isReady()) {
            // Request code 1234 is matched in onActivityResult, where only RESULT_OK finishes
            // this activity.
            this.startActivityForResult(new Intent(this, ExitAdActivity.class), 1234);
         } else {
            // Opens the drawer as a hint for at most three back presses in total, counted across
            // launches. After that, or when the drawer is already open, the press goes on to
            // finish.
            if (current != null && current instanceof ExploreTabsFragment && current.isResumed() && !((ExploreTabsFragment) current).isDrawerOpen()) {
               int drawerOpenCount = PrefStore.getInt("drawer_open_count", 0);
               if (drawerOpenCount < 3 && !PromptState.suppressed) {
                  ((ExploreTabsFragment) current).openDrawer();
                  drawerOpenCount++;
                  PrefStore.putInt("drawer_open_count", drawerOpenCount);
                  return;
               }
            }

            if (current != null && current instanceof ExploreTabsFragment && current.isResumed()) {
               // Clears the suppression flag before closing, so prompts can show on the next run.
               PromptState.suppressed = false;
               this.finish();
            } else {
               // Any other fragment gets the default back behaviour.
               super.onBackPressed();
            }
         }
      }
   }

   /**
    * Picks the ad source the same way loadSearchAds does. A null, empty or "admob" type (in any
    * case) gives source 1 with the admob id. Any other type gives source 0 with the fb id.
    */
   private void loadExitAds() {
      int adsSource = 1;
      if (InterstitialAdLoader.isEnabled(this.getApplicationContext())) {
         String adsType = RemoteConfigKeys.getString(this.getApplicationContext(), "EXIT_NATIVE_ADS_CONFIG_DEFAULT");
         if (this.remoteConfig != null) {
            adsType = this.remoteConfig.getConfig("exit_ads_type");
         }

         String adsId;
         if (!TextUtils.isEmpty(adsType) && !adsType.equalsIgnoreCase("admob")) {
            adsId = RemoteConfigKeys.getString(this.getApplicationContext(), "EXIT_NATIVE_FB_ADSID");
            // A remote id that differs from the default replaces it, even when empty. An empty id
            // then skips the load below.
            if (this.remoteConfig != null && !TextUtils.equals(this.remoteConfig.getConfig("exit_fb_adsid"), adsId)) {
               adsId = this.remoteConfig.getConfig("exit_fb_adsid");
            }

            adsSource = 0;
         } else {
            adsId = RemoteConfigKeys.getString(this.getApplicationContext(), "EXIT_NATIVE_AM_ADSID");
            if (this.remoteConfig != null && !TextUtils.equals(this.remoteConfig.getConfig("exit_admob_adsid"), adsId)) {
               adsId = this.remoteConfig.getConfig("exit_admob_adsid");
            }
         }

         if (!TextUtils.isEmpty(adsId)) {
            // Both callbacks only log, so a failed exit ad load changes no state here.
            ExitAdManager.getInstance().load(this, adsSource, adsId).subscribe(new ResultAction() {
               @Override
               public void call(Object result) {
                  this.logLoadSuccess((String) result);
               }

               public void logLoadSuccess(String result) {
                  Log.d(HomeActivity.TAG, "call: exit load " + result);
               }
            }, new ResultAction() {
               @Override
               public void call(Object error) {
                  this.logLoadError((Throwable) error);
               }

               public void logLoadError(Throwable error) {
                  Log.d(HomeActivity.TAG, "call: exit load " + error.getMessage());
               }
            });
            Log.e("ADS", "load ads:" + adsSource + " adsid:" + adsId);
         }
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Code 1111 is handled after returning from the float-permission request, 1212 is parsed as
      // a Google sign-in result, and 1234 is the exit ad screen.
      if (requestCode == 1111) {
         if (this.isPermissionGranted()) {
            Toast.makeText(this, this.getResources().getText(2131755072), Toast.LENGTH_SHORT).show();
            // FIRST_START_APP is written false on grant and true on deny.
            PrefStore.putBoolean("FIRST_START_APP", false);
            Map<String, String> event = new TrackEvent("Permissions");
            event.put("requestResult", "allow");
            this.analytics.track(event);
            FloatPermissionResultHandler.onGranted(this.getApplicationContext());
         } else {
            PrefStore.putBoolean("FIRST_START_APP", true);
            Map<String, String> event = new TrackEvent("Permissions");
            event.put("requestResult", "deny");
            this.analytics.track(event);
            Toast.makeText(this, 2131755149, Toast.LENGTH_SHORT).show();
            FloatPermissionResultHandler.onDenied(this.getApplicationContext());
         }
      } else if (requestCode == 1212) {
         if (data == null) {
            CrashLog.log("data is null");
         } else {
            this.googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (this.googleSignInResult != null && this.googleSignInResult.isSuccess()) {
               GoogleSignInAccount account = this.googleSignInResult.getSignInAccount();
               // Listeners hear of a login only when the email is non-null. loginImpl.onSignedIn still
               // runs on any successful result, even with a null account.
               if (account != null && account.getEmail() != null) {
                  PrefStore.putString("GOOGLE_ACCOUNT", account.getEmail());
                  PrefStore.putString("USER_NAME", account.getDisplayName());
                  if (account.getPhotoUrl() != null) {
                     PrefStore.putString("USER_PHOTO_URL", account.getPhotoUrl().toString());
                  }

                  for (ActionHandler.Listener listener : this.listeners) {
                     listener.onEvent(new ActionEvent("action_login_success", true, null), null);
                  }
               }

               if (this.loginImpl != null) {
                  this.loginImpl.onSignedIn(account);
               }
            } else {
               if (this.googleSignInResult != null) {
                  Log.d(TAG, "onActivityResult: " + this.googleSignInResult.getStatus().getStatusMessage());
               }

               if (this.googleSignInResult != null) {
                  CrashLog.log("login error:" + this.googleSignInResult.getStatus().getStatusMessage());
               }

               // A null result also ends up at this failure toast.
               Toast.makeText(this, this.getResources().getString(2131755142), Toast.LENGTH_SHORT).show();
            }
         }
      } else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
         this.finish();
      }
   }

   private boolean isPermissionGranted() {
      return FloatPermission.isGranted();
   }

   @Override
   protected void onPause() {
      super.onPause();
      lifecycleState = "pause";
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      // Other orientation values leave the flag unchanged.
      if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
         App.isLandscape = true;
      } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
         App.isLandscape = false;
      }

   }

   /**
    * The offline toast shows on every call. The mobile-data toast shows once per process, through
    * the App flag, and only when wifi-only streaming is off. When offline, both toasts can appear.
    */
   private void checkNetworkState() {
      if (!NetworkUtils.isConnected(this.getApplicationContext())) {
         Toast.makeText(this.getApplicationContext(), this.getResources().getText(2131755201), Toast.LENGTH_LONG).show();
      }

      if (!NetworkUtils.isWifiConnected(this.getApplicationContext()) && !App.isMobileDataToastShown && !PrefStore.getBoolean("STREAM_ONLY_WIFI", false)) {
         App.isMobileDataToastShown = true;
         Toast.makeText(this, this.getResources().getString(2131755196), Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * The dialog appears only when online, off wifi, and with wifi-only streaming on. Callers treat
    * true as "don't play".
    */
   private boolean showWifiStreamDialog() {
      boolean shown = false;
      if (NetworkUtils.isConnected(this.getApplicationContext()) && !NetworkUtils.isWifiConnected(this.getApplicationContext())
            && PrefStore.getBoolean("STREAM_ONLY_WIFI", false)) {
         WifiStreamDialog wifiStreamDialog = new WifiStreamDialog();
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.add(wifiStreamDialog, "WifiStream");
         transaction.commitAllowingStateLoss();
         shown = true;
      }

      return shown;
   }

   /**
    * Logs the float-permission state once per onCreate, as success or fail.
    */
   public void logPermissionCheck() {
      if (this.isPermissionGranted()) {
         Map<String, String> event = new TrackEvent("Permissions");
         event.put("checkResult", "success");
         this.analytics.track(event);
      } else {
         Map<String, String> event = new TrackEvent("Permissions");
         event.put("checkResult", "fail");
         this.analytics.track(event);
      }
   }

   @Override
   public void addListener(ActionHandler.Listener listener) {
      this.listeners.add(listener);
   }

   @Override
   public void removeListener(ActionHandler.Listener listener) {
      // The contains check makes removing a listener that was never added a no-op.
      if (this.listeners != null && this.listeners.contains(listener)) {
         this.listeners.remove(listener);
      }

   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // An action on the new intent is handled right away, as in onCreate.
      if (intent.getAction() != null) {
         this.handleAction(intent, null, null);
      }

      // getIntent() still returns the original intent, so the next resume runs the second branch
      // of handleEnterSource.
      this.enterIntent = intent;
      // Deep links are checked for each new intent, not just the launch one.
      this.deepLinkHandler.handle(intent);
   }

   private void loadSearchAds() {
      if (!InterstitialAdLoader.isEnabled(this.getApplicationContext())) {
         return;
      }
      String adsType = RemoteConfigKeys.getString(this.getApplicationContext(), "SEARCH_ADS_CONFIG_DEFAULT");
      if (this.remoteConfig != null) {
         adsType = this.remoteConfig.getConfig("search_ads_type");
      }

      String adids;
      int adsSource;
      if (!TextUtils.isEmpty(adsType) && !adsType.equalsIgnoreCase("admob")) {
         String defaultId = RemoteConfigKeys.getString(this.getApplicationContext(), "SEARCH_INTERSTITIAL_FB_ADSID");
         adids = this.remoteConfig != null && !TextUtils.equals(this.remoteConfig.getConfig("search_fb_adsid"), defaultId) ? this.remoteConfig.getConfig("search_fb_adsid") : defaultId;
         adsSource = 0;
      } else {
         String defaultId = RemoteConfigKeys.getString(this.getApplicationContext(), "SEARCH_INTERSTITIAL_AM_ADSID");
         adids = this.remoteConfig != null && !TextUtils.equals(this.remoteConfig.getConfig("search_admob_adsid"), defaultId) ? this.remoteConfig.getConfig("search_admob_adsid") : defaultId;
         adsSource = 1;
      }

      if (!TextUtils.isEmpty(adids)) {
         // Reads the refresh time from config, falling back to 900000 when the key is missing.
         int refreshTime = RemoteConfigKeys.getInt(this.getApplicationContext(), "ads_refresh_time_search", 900000);
         this.searchAds = new InterstitialAdLoader(this.getApplicationContext(), adsSource, adids, "search_ads", refreshTime);
         this.searchAds.preload(true);
      }
      // This log runs even when no loader was created.
      Log.e("ADS", "load ads:" + adsSource + " adsid:" + adids);
   }

   private void releaseSearchAds() {
      // Only releases the loader; the field keeps its reference.
      if (this.searchAds != null) {
         this.searchAds.release();
      }

   }

   // Reloads the search interstitial at most once every 20 seconds.
   private void refreshSearchAds() {
      long refreshInterval = 20000L;
      // Math.abs also allows a reload after the clock moves backwards. lastAdReloadTime starts at
      // 0, so the first call always reloads.
      if (this.searchAds != null && Math.abs(System.currentTimeMillis() - this.lastAdReloadTime) > refreshInterval) {
         // For example, the first call reloads at t=0, a call at 15 s is skipped, and a call at 25
         // s reloads and resets the timer.
         this.searchAds.reload();
         this.lastAdReloadTime = System.currentTimeMillis();
      }

   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      TrackEvent event = new TrackEvent("Youtube");
      String installed;
      // Records on each window attach whether the YouTube app package is installed, using one of
      // two resource strings as the value.
      if (RemoteConfigKeys.isAppInstalled(this.getApplicationContext(), "com.google.android.youtube")) {
         installed = this.getResources().getString(2131755176);
      } else {
         installed = this.getResources().getString(2131755207);
      }

      event.put("installed", installed);
      this.analytics.track(event);
   }
}
