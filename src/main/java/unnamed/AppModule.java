/*
 * Builds the app-wide services from the Application: one OkHttpClient with a disk cache and
 * interceptors, a Retrofit-backed search repository wrapped with a session, an image loader
 * sharing that client, database-backed storage and account store, an object pool, and a media
 * repository composed of these. Methods take their dependencies as parameters, so the calling
 * factories decide what is shared. The two protected create methods let a subclass replace the
 * HTTP client or the raw repository.
 */
package unnamed;

import android.app.Application;

import com.alpha.stream.App;
import com.alpha.stream.data.genres.GenresDataSource;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {

    private final Application application;

    public AppModule(final Application application) {
        this.application = application;
    }

    OkHttpClient provideHttpClient() {
        return createHttpClient();
    }

    SearchRepository provideApiRepository(OkHttpClient okClient,
                                          Session session) {
        // The raw repository from createApiRepository gets the same client, then is wrapped
        // together with the session.
        return new NetworkSearchRepository(createApiRepository(okClient), session);
    }

    Picasso providePicasso(OkHttpClient okHttpClient) {
        return new Picasso.Builder(application)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }

    Database provideStorage() {
        return new DatabaseImpl(application);
    }

    ObjectPool provideObjectPool() {
        return new ArrayObjectPool(16);
    }

    MediaRepository provideMediaRepository(SearchRepository searchRepository,
                                           AccountStore accountStore,
                                           ObjectPool objectPool) {
        // One pool instance goes to both the source and the repository.
        return new MediaRepository(new MediaSource(searchRepository, accountStore, objectPool), objectPool);
    }

    protected SearchRepository createApiRepository(OkHttpClient okClient) {
        final Retrofit retrofit = new Retrofit.Builder()
                .client(okClient)
                .baseUrl("https://api.media-service.example/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return new DefaultSearchRepository(new ApiClient(retrofit.create(ApiService.class)),
                                           new YoutubeSearchService(okClient),
                                           new GenresDataSource(application));
    }

    protected OkHttpClient createHttpClient() {
        final File baseDir = application.getCacheDir();
        final File okCacheDir = new File(baseDir, "okhttp");
        // 20 MB disk cache
        final long cacheSize = 20 * 1024 * 1024;
        // 20 * 1024 * 1024 = 20,971,520 bytes, stored in an okhttp folder inside the app's cache
        // directory.
        final Cache okCache = new Cache(okCacheDir, cacheSize);

        // Network interceptors run in the order they are added, and each sees the response before
        // the cache stores it. All three timeouts are 10 seconds.
        return new OkHttpClient.Builder()
                .cache(okCache)
                .addNetworkInterceptor(new CacheControlInterceptor())
                .addNetworkInterceptor(new OfflineCacheInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    AccountStore provideAccountStore() {
        // Precondition: the Application passed to the constructor must be an App, or this cast
        // throws ClassCastException.
        return new DatabaseAccountStore(((App)application).getDatabase());
    }

    EventTracker provideEventTracker() {
        return EventTrackers.get();
    }
}
