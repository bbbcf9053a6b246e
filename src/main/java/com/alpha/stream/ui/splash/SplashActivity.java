/*
 * Runs the launch screen: it applies an optional skin, loads remote config and a loading-screen
 * ad, and then either forwards straight to home or shows an animated splash while the playback
 * database is prepared. Preparation takes one of two paths, chosen by needsDatabaseUpgrade: a
 * helper-driven upgrade on a plain thread, or a check-and-seed pass (initDatabase) on the Rx io
 * scheduler. Both paths end in scheduleNavigation, which arms a one-shot timer that opens home
 * five seconds later. onDestroy clears pending subscriptions and cancels that timer so neither
 * fires against a dead activity.
 */
package com.alpha.stream.ui.splash;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alpha.stream.App;
import com.alpha.stream.R;
import com.alpha.stream.data.db.dao.ChannelEntityDao;
import com.alpha.stream.ui.home.HomeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import rx.schedulers.Schedulers;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import unnamed.SkinManager;
import org.greenrobot.greendao.database.StandardDatabase;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.RemoteConfigKeys;
import unnamed.DatabaseSchema;
import unnamed.PlaybackOpenHelper;
import unnamed.RemoteConfigManager;
import unnamed.RemoteConfigSource;
import unnamed.DataPreloader;
import unnamed.PackageHelper;
import unnamed.LoadingAdManager;
import unnamed.SkinLoadListener;

public class SplashActivity extends AppCompatActivity {

  /**
   * Set only by initPlaybackDatabase; scheduleNavigation closes it if it is still open.
   */
  private SQLiteDatabase playbackDb;
  private RemoteConfigSource remoteConfig;
  /**
   * Holds the initDatabase subscription so onDestroy can drop its callbacks.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();
  private ImageView splashImage;
  /**
   * Stays null when ads are disabled or no ad id resolves, so every use checks for null.
   */
  private LoadingAdManager loadingAds = null;

  private ProgressBar progressBar;
  /**
   * Single task instance; scheduleNavigation can arm it only once, and a second schedule call
   * throws IllegalStateException.
   */
  private TimerTask timerTask;
  private Timer timer;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);



    applySkinPack();

    // Created before initLoadingAds runs, because that method reads ad type and ids from it.
    this.remoteConfig = new RemoteConfigManager();
    this.remoteConfig.loadConfig(this);

    initLoadingAds();

    Intent applicationIntent = this.getIntent();

    // When home already exists, the splash is skipped: extras go straight to home, the ad is
    // marked closed so it will not show, and the activity finishes before any layout is inflated.
    if (App.isHomeCreated) {
      if (loadingAds != null) loadingAds.setClosed(true);

      if (applicationIntent != null) applicationIntent.getExtras();

      PackageHelper.openHome(this, applicationIntent.getExtras());
      // The "zoom_home" extra only chooses the bottom-to-top transition; its value is never read.
      if (applicationIntent != null
          && applicationIntent.hasExtra("zoom_home")) {
        overridePendingTransition(R.anim.home_bottom2top_repeat, R.anim.home_bottom2top);
      }
      finish();
      return;
    }

    // Must run before setContentView, since window features cannot be requested once content has
    // been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

    View contentView = View.inflate(this, R.layout.activity_splash, null);
    splashImage = (ImageView) contentView.findViewById(R.id.splash_bg_imv);
    setContentView(contentView);

    TextView terms = (TextView) findViewById(R.id.term_of_service);
    terms.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent viewTerms = new Intent();
        viewTerms.setAction(Intent.ACTION_VIEW);
        viewTerms.setData(Uri.parse(getString(R.string.term_of_service_url)));
        startActivity(viewTerms);
      }
    });

    // Any failure in view lookup, font loading or animation is printed and swallowed, so the
    // splash still goes on to prepare the database.
    try{
      TextView appCompactName = (TextView) findViewById(R.id.tv_splash_appname);
      TextView appCompactDetail = (TextView) findViewById(R.id.tv_splah_detailapp);

      appCompactName.setText(R.string.app_name);
      appCompactDetail.setText(R.string.splash_all_text);

      Typeface typeface = Typeface.createFromAsset(getResources().getAssets(),"Roboto-Light.ttf");
      appCompactName.setTypeface(typeface);
      appCompactDetail.setTypeface(typeface);


      LinearLayout splashIcon =(LinearLayout)findViewById(R.id.lay_splash_icon);
      LinearLayout splashScreenIcon = (LinearLayout)findViewById(R.id.lay_splash_screen_icon);
      TextView appCompactTitle = (TextView) findViewById(R.id.tv_splash_appcompat);

      playSplashAnimation(splashImage, splashIcon, splashScreenIcon,appCompactTitle);



    }
    catch(Exception e){
      e.printStackTrace();
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }

    // Captured on the thread running onCreate, the main thread, so the timer task can tell whether
    // it is already on the UI thread.
    final long threadId = Thread.currentThread().getId();

    timer = new Timer();
    // The Timer fires this on its own thread, where the ids differ, so the task reposts itself
    // with runOnUiThread; the second run matches the id and does the UI work there.
    timerTask = new TimerTask() {
      @Override public void run() {
        if (threadId == Thread.currentThread().getId()) {
          setProgressVisible(false);

          PackageHelper.openHome(getApplicationContext(), null);
          finish();

          if (loadingAds != null) {
            loadingAds.show();
            loadingAds.setClosed(true);
          }

          // Stops the timer thread after the single navigation.
          timer.cancel();
        } else {
          // Fired on the timer thread: re-run on the UI thread
          SplashActivity.this.runOnUiThread(this);
        }
      }
    };

    progressBar = (ProgressBar) findViewById(R.id.splash_progress_bar);
    // true means the stored version is older than the bundled one, so the helper upgrade runs off
    // the main thread; otherwise the tables already exist (or were just created) and only need
    // their default rows checked.
    if (needsDatabaseUpgrade()) {
      new Thread() {
        @Override public void run() {
          initPlaybackDatabase();
        }
      }.start();
    } else {
      // Show progress and go
      setProgressVisible(true);
      subscriptions.add(Observable.fromCallable(new Callable<Boolean>() {
        @Override public Boolean call() throws Exception {
          return initDatabase();
        }
      })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean success) {
              // Treats a null result like false, which avoids an unboxing error.
              if (success != null && success) {
                scheduleNavigation();
              } else {
                Toast.makeText(SplashActivity.this, R.string.error_during_db_upgrade,
                    Toast.LENGTH_SHORT).show();
              }
              // Runs after both the success and failure toasts. The error callback below does not
              // hide the progress bar.
              setProgressVisible(false);
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              showToast(R.string.error_during_db_upgrade);
            }
          }));
    }
  }
  /**
   * Errors while loading the skin are swallowed, so a bad skin pack name never blocks the splash.
   */
  private void applySkinPack(){
    try{
      Intent it = this.getIntent();
      if (it != null && it.hasExtra("skin_pack_name")) {
        SkinManager.getInstance().loadSkin(it.getStringExtra("skin_pack_name"),
                new SkinLoadListener(getApplicationContext()));
      }
    }catch(Throwable e){}
  }

  /**
   * Both "hold" animators animate alpha from a value to itself, so they only delay the rest.
   * AnimatorSet.setDuration(1000) overrides every child's duration, so the holds take 1000 ms
   * together and then all seven animators run together for another 1000 ms, about two seconds in
   * all.
   */
  private void playSplashAnimation(ImageView imageView, LinearLayout lSplashIcon,LinearLayout lScreenIcon,TextView splashTitle){

    //first animation
    ObjectAnimator iconHold = ObjectAnimator.ofFloat(lSplashIcon,"alpha",1f,1f);
    iconHold.setDuration(800);


    ObjectAnimator titleHidden = ObjectAnimator.ofFloat(splashTitle,"alpha",0f,0f);
    iconHold.setDuration(800);



    ObjectAnimator backgroundFade = ObjectAnimator.ofFloat(imageView,"alpha",1f,0.3f);


    // move logo up
    ObjectAnimator iconSlideUp = ObjectAnimator.ofFloat(lSplashIcon,"translationY",lSplashIcon.getTranslationY(), lSplashIcon.getTranslationY()-300);


    ObjectAnimator titleFadeIn = ObjectAnimator.ofFloat(splashTitle,"alpha",0f,1f);
    ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(lScreenIcon, "ScaleX", 1f, 1.3f);
    ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(lScreenIcon, "ScaleY", 1f, 1.3f);

    ObjectAnimator titleScaleX = ObjectAnimator.ofFloat(splashTitle, "ScaleX", 1f, 1.3f);
    ObjectAnimator titleScaleY = ObjectAnimator.ofFloat(splashTitle, "ScaleY", 1f, 1.3f);

    AnimatorSet animationSet = new AnimatorSet();
    animationSet.play(iconSlideUp)
            .with(backgroundFade)
            .with(titleFadeIn)
            .with(scaleUpX)
            .with(scaleUpY)
            .with(titleScaleX)
            .with(titleScaleY)
            .after(iconHold)
            .after(titleHidden);

    animationSet.setDuration(1000);
    animationSet.start();
  }

  /**
   * On KitKat, fullscreen flags are reapplied only when focus returns. On Lollipop and later,
   * immersive-sticky flags are reapplied on every focus change, including focus loss.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      if (hasFocus) {
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN |
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
  }

  /**
   * Runs on a background thread. getWritableDatabase triggers the helper, whose listener shows
   * progress on the UI thread, navigates on success, or toasts on failure. After a failure,
   * nothing schedules navigation.
   */
  protected void initPlaybackDatabase() {
    PlaybackOpenHelper openHelper = new PlaybackOpenHelper(this, "playback-db", null);
    openHelper.setUpgradeListener(new PlaybackOpenHelper.UpgradeListener() {
      @Override public void onUpgradeStarted() {
        // Show progress
        runOnUiThread(new Runnable() {
          @Override public void run() {
            setProgressVisible(true);
          }
        });
      }

      @Override public void onUpgradeFinished() {
        // Called from the background thread. scheduleNavigation only closes the database, preloads
        // data and schedules the timer, none of which touches views.
        SplashActivity.this.scheduleNavigation();
      }

      @Override public void onUpgradeFailed(Throwable error) {
        SplashActivity.this.showToast(R.string.error_during_db_upgrade);
      }
    });
    playbackDb = openHelper.getWritableDatabase();
    // The listener's finish ran inside getWritableDatabase, before this assignment, so the
    // database is closed here.
    if (playbackDb != null) playbackDb.close();
  }

  /**
   * The annotation silences lint about passing MODE_APPEND as the database mode.
   */
  @SuppressLint("WrongConstant") protected boolean initDatabase() {
    SQLiteDatabase db = null;

    try {
      db = getApplicationContext().openOrCreateDatabase("playback-db", Context.MODE_APPEND,
          null);
      Cursor cursor = db.rawQuery("SELECT COUNT(*) AS COUNT FROM PLAY_LIST_ENTITY;", new String[] {});

      // Recreate the default playlists when fewer than two exist
      if (cursor.getCount() > 0) {
        cursor.moveToNext();
        int count = cursor.getInt(cursor.getColumnIndex("COUNT"));

        if (count < 2) {
          PlaybackOpenHelper.createDefaultPlaylists(db);
        }
      }

      cursor.close();

      PlaybackOpenHelper.checkPlaylists(db);

      // Seeds default channels only when the channel table is completely empty.
      Cursor channelCursor = db.rawQuery("SELECT * FROM CHANNEL_ENTITY;", new String[] {});
      if (channelCursor.getCount() <= 0) {
        PlaybackOpenHelper.createDefaultChannels(db);
      }
      channelCursor.close();
      // Ensures the "like_playlist" channel row exists, even when other channels are already
      // present.
      Cursor cursorCheckLikePlaylist = db.rawQuery(
          "SELECT * FROM CHANNEL_ENTITY WHERE " + ChannelEntityDao.Properties.Id.columnName + " = ?",
          new String[] { "like_playlist" });
      if (cursorCheckLikePlaylist.getCount() == 0) {
        Log.d("test","initDatabase: ");
        PlaybackOpenHelper.insertChannel("like_playlist", "Liked Playlists", db);
      }
      cursorCheckLikePlaylist.close();

    } catch (Exception e) {
      e.getStackTrace();
      return false;
    }finally {
      if (db != null && db.isOpen()) db.close();
    }

    return true;
  }

  /**
   * Cancelling the timer stops a pending navigation from opening home after the user has left.
   * Clearing subscriptions stops the initDatabase callback from touching this activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();

    if (subscriptions != null) subscriptions.clear();
    if (remoteConfig != null) {
      remoteConfig = null;
    }

    if (splashImage != null) {
      splashImage.setImageDrawable(null);
    }

    if (timer != null) {
      timer.cancel();
    }
  }

  /**
   * Reads the bundled schema version from a properties asset: the file name and key both come from
   * string resources. A fresh database (version 0) is stamped and its tables created, which
   * returns false. For example, stored 3 and bundled 5 returns true, while stored 5 or 6 returns
   * false. An IOException also returns false.
   */
  protected boolean needsDatabaseUpgrade() {
    InputStream inputStream = null;
    StandardDatabase freshDatabase = null;
    boolean needsUpgrade = false;

    try {
      inputStream = getResources().getAssets().open(getResources().getString(R.string.db_flyway));
      Properties properties = new Properties();
      properties.load(inputStream);
      int bundledVersion =
          Integer.valueOf(properties.get(getResources().getString(R.string.db_flyway_macro))
              .toString());
      SQLiteDatabase database =
          getApplicationContext().openOrCreateDatabase("playback-db", Context.MODE_PRIVATE, null);
      int currentDatabaseVersion = database.getVersion();
      if (currentDatabaseVersion == 0) {
        // Fresh database: stamp it with the bundled version and create the tables
        database.setVersion(bundledVersion);
        freshDatabase = new StandardDatabase(database);
        DatabaseSchema.createTables(freshDatabase, true);
      } else if (currentDatabaseVersion < bundledVersion) {
        needsUpgrade = true;
      }
      // Only the fresh branch hands the database to freshDatabase, which finally closes.
      if (freshDatabase == null) database.close();
    } catch (IOException exception) {
      exception.printStackTrace();
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      // Only the fresh-database branch creates freshDatabase, so only that path reaches this
      // cleanup.
      if (freshDatabase != null
          && freshDatabase.getRawDatabase() != null
          && ((SQLiteDatabase) freshDatabase.getRawDatabase()).isOpen()) {
        freshDatabase.close();
      }
    }

    return needsUpgrade;
  }

  /**
   * Posts to the UI thread so the upgrade listener can call it from its background thread.
   */
  private void showToast(final int message) {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        Toast.makeText(SplashActivity.this, message, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * A non-empty ad type other than "admob" (case-insensitive) selects mediator 0 and the FB ad-id
   * keys; anything else keeps mediator 1 and the AdMob keys. A remote id that differs from the
   * local default replaces it, so an empty remote id leaves adId empty and no manager is created.
   */
  private void initLoadingAds() {
    int mediator = 1;
    if (LoadingAdManager.isAdsEnabled(getApplicationContext())) {
      String adId = RemoteConfigKeys.getString(getApplicationContext(), "LOADING_ADS_CONFIG_DEFAULT");
      if (remoteConfig != null) {
        adId = remoteConfig.getConfig("loading_ads_type");
      }

      if (!TextUtils.isEmpty(adId) && !adId.equalsIgnoreCase("admob")) {
        adId = RemoteConfigKeys.getString(getApplicationContext(), "LOADING_INTERSTITIAL_FB_ADSID");
        mediator = 0;
        if (remoteConfig != null && !TextUtils.equals(remoteConfig.getConfig("loading_fb_adsid"),
            adId)) {
          adId = remoteConfig.getConfig("loading_fb_adsid");
        }
      } else {
        adId = RemoteConfigKeys.getString(getApplicationContext(), "LOADING_INTERSTITIAL_AM_ADSID");
        if (remoteConfig != null && !TextUtils.equals(remoteConfig.getConfig("loading_admob_adsid"),
            adId)) {
          adId = remoteConfig.getConfig("loading_admob_adsid");
        }
      }

      if (!TextUtils.isEmpty(adId)) {
        // Defaults to 600000 ms, ten minutes, when the key is absent.
        int refreshTime = RemoteConfigKeys.getInt(getApplicationContext(), "ads_refresh_time_loading", 600000);
        loadingAds = new LoadingAdManager(getApplicationContext(), mediator, adId, "loading_ads", refreshTime);
        loadingAds.setClosed(false);
        loadingAds.load();

        // Only the mediator-0 manager is handed to HomeActivity through its static pendingAds
        // field.
        if (mediator == 0) {
          HomeActivity.pendingAds = loadingAds;
        }
      }
    }
  }

  /**
   * Safe to call before progressBar is looked up or on a layout without it, since it then does
   * nothing.
   */
  protected void setProgressVisible(boolean visible) {
    if (progressBar != null) {
      progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  private void scheduleNavigation() {
    // Only the upgrade path opens playbackDb; it is assigned after the upgrade listener calls this,
    // so initPlaybackDatabase closes it.
    if (playbackDb != null && playbackDb.isOpen()) {
      playbackDb.close();
      playbackDb = null;
    }

    // Preloading starts as soon as the database is ready, in parallel with the five-second wait.
    DataPreloader.preload(getApplicationContext());
    try {
      timer.schedule(timerTask, 5000);
    } catch (IllegalStateException e) {
      // The user left the splash during the upgrade, and onDestroy cancelled the timer.
    }
  }
}
