/*
 * Builds Retrofit-backed API service proxies for the app's backend, sharing one JSON, RxJava 2 and
 * OkHttp setup between a plain client and cookie-carrying clients. getInstance hands out a single
 * ApiClient. getService and createService reuse one lazily built Retrofit, while getCookieService
 * builds a fresh Retrofit and OkHttp client on every call, with the given cookie attached to each
 * request. Both paths start from getOkHttpBuilder and getBuilder, so timeouts, interceptors, date
 * format and base URL are the same on every client.
 */
package evlebex.com.bossnow.data.remote.api;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

import evlebex.com.bossnow.BuildConfig;
import evlebex.com.bossnow.util.DateUtil;

public class ApiClient {

    /**
     * Holds the single ApiClient, created on the first getInstance call.
     */
    private volatile static ApiClient INSTANCE;
    private volatile static Retrofit retrofit;
    private volatile static Retrofit retrofitWithCookie;

    private ApiClient() {
    }


    public static ApiClient getInstance() {
        // The lock is taken on every call, so two threads racing the first call still get the same
        // object.
        synchronized (ApiClient.class) {
            if (INSTANCE == null) {
                INSTANCE = new ApiClient();
            }
        }
        return INSTANCE;
    }

    public IApiService getService() {
        return retrofit().create(IApiService.class);
    }

    public IApiService getCookieService(String cookie) {
        return retrofitWithHeader(cookie).create(IApiService.class);
    }

    public <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    private Retrofit retrofit() {
        // Locking on Retrofit.class means concurrent first callers build only one shared Retrofit;
        // later calls return the cached one.
        synchronized (Retrofit.class) {
            if (retrofit == null) {
                retrofit = getBuilder()
                        .client(getOkHttpBuilder().build())
                        .build();
            }
        }
        return retrofit;
    }

    /**
     * Each call builds a new client, so services created by earlier calls keep their own cookie.
     */
    private synchronized Retrofit retrofitWithHeader(String cookie) {

        Timber.d("in retrofitWithHeader, retro is : " + retrofitWithCookie);

        final OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder();
        okHttpBuilder.addInterceptor(new CookieInterceptor(cookie));

        Retrofit.Builder retrofitBuilder = getBuilder();
        retrofitBuilder.client(okHttpBuilder.build());
        // The field keeps only the most recent cookie client; within this class it is read only by
        // the log line above.
        retrofitWithCookie = retrofitBuilder.build();

        return retrofitWithCookie;

    }


    /**
     * Clears only the cached reference; services already created hold their own Retrofit and are
     * unaffected.
     */
    public void removeRetrofitWithHeader() {
        retrofitWithCookie = null;
    }

    private static OkHttpClient.Builder getOkHttpBuilder() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE means the logging interceptor is installed but logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addInterceptor(logging);
        //add Language intercept
        okHttpBuilder.addInterceptor(new AcceptLanguageHeaderInterceptor());

        // Both the connect and read timeouts use Config.TIMEOUT_CONNECTION, in seconds, so each is
        // 30 s.
        okHttpBuilder.connectTimeout(Config.TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(Config.TIMEOUT_CONNECTION, TimeUnit.SECONDS);

        return okHttpBuilder;
    }

    private Retrofit.Builder getBuilder() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Date fields in requests and responses use the DateUtil.FORMAT_API_RESPONSE pattern.
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat(DateUtil.FORMAT_API_RESPONSE).create()));
        // Relative endpoint paths resolve against this; Retrofit requires it to end with "/".
        // The system property "bossnow.baseUrl" points the app at another server (the local one).
        builder.baseUrl(System.getProperty("bossnow.baseUrl", BuildConfig.BASE_URL));
        return builder;
    }

}
