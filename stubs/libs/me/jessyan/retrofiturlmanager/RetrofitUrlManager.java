// Stand-in for RetrofitUrlManager (not served by any registry): an OkHttp interceptor that sends every request to the global domain once one is set.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only the global domain is applied; the library also lets a single request choose a
            // named domain through a header, which this stub ignores.
            HttpUrl domain = globalDomain;
            if (domain != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(domain.scheme())
                        .host(domain.host())
                        .port(domain.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    };

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void setGlobalDomain(String domain) {
        HttpUrl url = domain == null ? null : HttpUrl.parse(domain);
        if (url == null) {
            throw new IllegalArgumentException("Not a URL: " + domain);
        }
        this.globalDomain = url;
    }
}
