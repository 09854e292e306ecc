/*
 * Process-wide Retrofit holder. It builds one OkHttp client with fixed timeouts and a token
 * header, and one Retrofit on the URL from BaseApi with Gson bodies and RxJava2 call adapters.
 * apiService then makes typed service proxies from that Retrofit.
 */
package com.evvivia.go.common.net;

import com.evvivia.go.common.app.BaseApi;
import com.evvivia.go.common.utils.UserSP;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http {

    /**
     * volatile so that, in the double-checked get, a second thread never sees a partly built
     * instance.
     */
    private static volatile Http instance;

    private final Retrofit retrofit;

    private Http() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so a login or logout takes effect
                    // without rebuilding the client.
                    String token = UserSP.get().getToken();
                    // A header already set on the request wins; a null or empty token sends none.
                    if (token != null && !token.isEmpty() && request.header("authentication") == null) {
                        request = request.newBuilder().header("authentication", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.BASE_API)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Http get() {
        if (instance == null) {
            synchronized (Http.class) {
                if (instance == null) {
                    instance = new Http();
                }
            }
        }
        return instance;
    }

    public <T> T apiService(Class<T> service) {
        return retrofit.create(service);
    }
}
