/*
 * OkHttp interceptor that adds a fixed Cookie header, given at construction, to every request that
 * passes through the client it is installed on.
 */
package evlebex.com.bossnow.data.remote.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

public class CookieInterceptor implements Interceptor {

    private String cookie = null;

    public CookieInterceptor(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Timber.d("adding cookie header");

        // addHeader appends rather than replaces, so any Cookie header already on the request
        // stays alongside this one.
        return chain.proceed(chain.request()
                .newBuilder()
                .addHeader("Cookie", cookie)
                .build());
    }

}
