/*
 * Builds the shared OkHttp client, Retrofit instance and ApiService implementation used for
 * backend calls. Each request first passes the header interceptor, which adds fixed browser-style
 * headers and the stored token. It then passes the session interceptor, which saves any token a
 * reply returns and, on a not-logged-in reply body, wipes the stored credentials and exits to the
 * login screen. Replies can be cached on disk, are parsed by the scalar or Gson converters and are
 * exposed as RxJava 1 Observables.
 */
package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.physicalrisks.activity.LoginActivity;

import common.app.BaseApp;
import common.base.BaseActivity;

import app.util.ActivityLauncher;
import app.util.SecurePreferenceUtils;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;


import ui.dialog.NetworkUtils;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetrofitClient {

    public OkHttpClient okHttpClient;
    public ApiService apiService;

    /**
     * volatile lets threads that read the field outside the lock in getInstance see a fully built
     * client.
     */
    public static volatile RetrofitClient instance = null;
    public final Retrofit retrofit;

    /**
     * The unlocked check skips locking once the client exists. The second check inside the lock
     * stops two threads that both saw null from each building a client.
     */
    public static RetrofitClient getInstance(){
        if (instance==null){
            synchronized(Object.class){
                if (instance==null){
                    instance=new RetrofitClient();
                }
            }
        }
        return instance;
    }
    /**
     * Returns the ApiService built once in the constructor, so every call through it shares this
     * client's interceptors and cache.
     */
    public  ApiService getApiService(){
        return apiService;
    }

    public RetrofitClient() {

        Interceptor cacheInterceptor = chain -> {
            //                有网络时 设置缓存超时时间0个小时
            //                没有网络时 设置缓存时间为4周
            CacheControl.Builder builder = new CacheControl.Builder();
            builder.maxAge(0, TimeUnit.SECONDS);//这里设置的是有网络时的缓存超时时间
            builder.maxStale(365, TimeUnit.DAYS);//这里设置的是没有网络时的缓存超时时间
            CacheControl offlineCacheControl = builder.build();
            Request request = chain.request();
            if (!NetworkUtils.isNetworkAvailable()) {
                request = request.newBuilder().cacheControl(offlineCacheControl).build();
            }
            Response originalResponse = chain.proceed(request);
            if (NetworkUtils.isNetworkAvailable()) {
                int maxAge = 0;
                return originalResponse.newBuilder().removeHeader("Pragma").header("Cache-Control", "public ," + "max-age=" + maxAge).build();
            } else {
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                return originalResponse.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).build();
            }
        };
        // The body is read fully into a string because an OkHttp response body can be consumed
        // only once. The response is rebuilt below with the same content type so Retrofit's
        // converters can still parse it, and the whole body is held in memory meanwhile.
        sessionInterceptor = chain -> {
            Response response = chain.proceed(chain.request());

            MediaType contentType = response.body().contentType();
            String body = response.body().string();
            // Any reply with a token header replaces the stored token, so the header interceptor
            // sends the newest one on the next request.
            String newToken = response.header("token");
            if (newToken != null) {
                SecurePreferenceUtils.getSecurePreference().edit().putString("token", newToken).commit();
            }
                // Only an exact body match with one of these two messages counts as logged out.
                // The app then opens login, resets the first-run flag, blanks the stored
                // credentials and exits. This check runs in every build.
                if ("用户未登录，请登录后操作！".equals(body) || "token错误，用户未登录！".equals(body)) {
                    ActivityLauncher.startActivity(LoginActivity.class);
                    SharedPreferences preferences = BaseApp.getContext().getSharedPreferences("first_pref",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

//						存入boolean类型的数据
                    editor.putBoolean("isFirstIn", true);
                    editor.commit();
                    SecurePreferenceUtils.getSecurePreference().edit().putString("userId", "").commit();
                    SecurePreferenceUtils.getSecurePreference().edit().putString("telnum", "").commit();
                    SecurePreferenceUtils.getSecurePreference().edit().putString("password", "").commit();
                    SecurePreferenceUtils.getSecurePreference().edit().putString("idEntity", "").commit();
                    // Blanking the token also stops the header interceptor from sending a token
                    // header, since it skips empty values.
                    SecurePreferenceUtils.getSecurePreference().edit().putString("token", "").commit();
                    BaseActivity.exitApp();
                }

            return response.newBuilder()
                    .body(ResponseBody.create(contentType, body))
                    .build();

        };
        // addHeader appends values rather than replacing headers the call itself may already set.
        headerInterceptor = chain -> {
            //添加浏览器代理
            Request.Builder builder = chain.request().newBuilder();
//每一次新发起请求前，都将token添加到请求头中
            builder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.108 Safari/537.36 2345Explorer/8.0.0.13547");
            builder.addHeader("Cache-Control", "max-age=0");
            builder.addHeader("Upgrade-Insecure-Requests", "1");
            builder.addHeader("X-Requested-With", "XMLHttpRequest");
            builder.addHeader("Cookie", "uuid=\"w:YOUR_UUID\"; __tasessionId=YOUR_SESSION_ID; token=YOUR_TOKEN; tt_webid=YOUR_WEBID");
            builder.addHeader("Content-Type", "application/json;charset=UTF-8");
            // The token is read from secure preferences on every request, so a token saved by the
            // session interceptor applies from the next call without rebuilding the client.
            if (!TextUtils.isEmpty(SecurePreferenceUtils.getSecurePreference().getString("token", ""))) {
                builder.addHeader("token", SecurePreferenceUtils.getSecurePreference().getString("token", ""));
            }
            return chain.proceed(builder.build());
        };

        File cacheFile = new File(BaseApp.getContext().getCacheDir(), "responses");
        // 1024 * 1024 * 10 is 10,485,760 bytes, kept in a responses folder under the app cache
        // directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb
        // RetrofitUrlManager wraps the builder first so request URLs can be switched at runtime.
        // Application interceptors run in the order they are added, so the session interceptor
        // sees each request after the header interceptor has added its headers.
        okHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(headerInterceptor)
                .addInterceptor(sessionInterceptor)
                .cache(cache)
                .connectTimeout(100, TimeUnit.SECONDS).
                        readTimeout(100, TimeUnit.SECONDS).
                        build();


        // The builder requires a base URL even though ApiService uses absolute URLs. Retrofit asks
        // converter factories in the order they were added, so the scalars factory takes String
        // and primitive types and Gson takes the bean types.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // create returns a proxy. A request is built only when an ApiService method is called, and
        // sent only when the returned Observable is subscribed.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Both interceptors are assigned in the constructor before the client is built; they are
     * public, so other code can reach these instances.
     */
    public Interceptor headerInterceptor;
    @SuppressLint("LogNotTimber")
    public Interceptor sessionInterceptor;
}
