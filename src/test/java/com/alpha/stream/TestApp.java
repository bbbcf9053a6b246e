package com.alpha.stream;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import stubserver.StubServer;
import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.ContextModule;
import unnamed.DaggerAppComponent;

/**
 * The real App, except that every request of the app's OkHttpClient (YouTube pages, the app's API,
 * Picasso) goes to the local stand-in server (stubs/stubserver/StubServer) on 127.0.0.1: the
 * AppModule seam createHttpClient adds an interceptor that keeps path and query and swaps scheme,
 * host and port. Use it with
 * {@code @Config(application = TestApp.class)} on a Robolectric test; {@code TestApp.server()}
 * gives the server, whose {@code requests} list shows what reached it.
 */
public class TestApp extends App {

    public static StubServer server() {
        return StubServer.get();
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
