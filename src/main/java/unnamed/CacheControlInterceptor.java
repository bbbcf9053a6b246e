package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Lets the disk cache keep every successful network answer for a day, so that a request sent with
 * CacheHeaders level 2 (only-if-cached, max-age=86400) can be answered from it.
 */
public class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return !response.isSuccessful() ? response : response.newBuilder()
                .header("Cache-Control", "public, max-age=86400")
                .build();
    }
}
