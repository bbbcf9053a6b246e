package com.alpha.stream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import rx.Subscription;
import rx.plugins.RxJavaHooks;
import stubserver.StubServer;
import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.ContextModule;
import unnamed.DaggerAppComponent;

/**
 * The real App, except that every request of the app's OkHttpClient (YouTube pages, the app's API,
 * Picasso) goes to the local stand-in server (stubs/stubserver/StubServer) on 127.0.0.1: the
 * AppModule seam createHttpClient adds an interceptor that keeps path and query and swaps scheme,
 * host and port; and what a test subscribed to ends with the test (onTerminate). Use it with
 * {@code @Config(application = TestApp.class)} on a Robolectric test; {@code TestApp.server()}
 * gives the server, whose {@code requests} list shows what reached it.
 */
public class TestApp extends App {

    /** What the app subscribed to since the test began. */
    private static final List<Subscription> subscriptions = new ArrayList<>();

    static {
        RxJavaHooks.setOnObservableReturn(subscription -> {
            synchronized (subscriptions) {
                subscriptions.add(subscription);
            }
            return subscription;
        });
    }

    public static StubServer server() {
        return StubServer.get();
    }

    /**
     * Robolectric ends each test here. A load that the test left running would hand its answer to
     * the main looper later, while Robolectric sets up the next test and has no instrumentation
     * yet; the list it filled would then build Picasso, which can't register its receiver there.
     * So what the test subscribed to ends with the test.
     */
    @Override
    public void onTerminate() {
        List<Subscription> ending;
        synchronized (subscriptions) {
            ending = new ArrayList<>(subscriptions);
            subscriptions.clear();
        }
        for (Subscription subscription : ending) {
            subscription.unsubscribe();
        }
        super.onTerminate();
    }

    @Override
    protected AppComponent createAppComponent() {
        return DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .appModule(new LocalAppModule(this))
                .build();
    }

    /** Sends the app's requests to the local server. */
    public static class LocalAppModule extends AppModule {

        public LocalAppModule(App app) {
            super(app);
        }

        @Override
        protected OkHttpClient createHttpClient() {
            return super.createHttpClient().newBuilder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    HttpUrl local = chain.request().url().newBuilder()
                            .scheme("http").host("127.0.0.1").port(server().port()).build();
                    return chain.proceed(chain.request().newBuilder().url(local).build());
                }
            }).build();
        }
    }
}
