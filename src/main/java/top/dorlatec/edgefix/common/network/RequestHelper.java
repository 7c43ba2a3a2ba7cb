/*
 * Lazily builds one shared Retrofit instance on an OkHttp client with 15-second connect and read
 * timeouts, connection retry, the HeadRequestData interceptor, the project's Gson converter and
 * the RxJava 2 call adapter. getInstance creates it on first call, and getRetrofit and
 * getOkHttpClient return the shared objects.
 */
package top.dorlatec.edgefix.common.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.net.HeadRequestData;
import top.dorlatec.edgefix.common.network.gsonconverter.GsonConverterCommomFactory;

/**
 * <p>
 * 网络请求完整帮助类
 */

public class RequestHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RequestHelper sInstance;
    private OkHttpClient.Builder mOkHttpClientBuilder;
    private Retrofit mRetrofit;
    private OkHttpClient mOkHttpClient;

    private static final String TAG = "RemoteHelper";

    public static boolean isOpenLog = true;

    private RequestHelper() {

        if (mOkHttpClientBuilder == null) {
            mOkHttpClientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new HeadRequestData())
                    .readTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
        }

        if (mOkHttpClient == null) {
            mOkHttpClient = mOkHttpClientBuilder.build();
        }

        // The base URL is read from Api once here and fixed in this Retrofit for the life of the
        // singleton.
        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterCommomFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Api.getApiBaseUrl())
                .build();


    }

    public static RequestHelper getInstance() {
        if (sInstance == null) {
            synchronized (RequestHelper.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (sInstance == null) {
                    sInstance = new RequestHelper();
                }
            }
        }

        return sInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public OkHttpClient getOkHttpClient(){
        return mOkHttpClient;
    }

}
