/*
 * Hands out one shared instance that builds and caches a Retrofit client for each base URL, and
 * supplies Rx transformers for those clients' calls. getRetrofit builds a client on the first
 * request for a URL and returns the cached one after that; it is synchronized, so concurrent first
 * requests build it only once. getApiTransformer turns models that report an error into NetError
 * failures. getSchedulers moves the work to the io pool and delivers results on the main thread.
 */
package top.dorlatec.edgefix.common.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import top.dorlatec.edgefix.common.net.HeadRequestData;

/**
 * Retrofit clients per base URL for the legacy interfaces (whole envelope parsed by plain Gson),
 * plus the Rx transformers every presenter composes.
 */
public class XApi {

    private static XApi instance;
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    public static XApi getInstance() {
        if (instance == null) {
            synchronized (XApi.class) {
                if (instance == null) {
                    instance = new XApi();
                }
            }
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            // Interceptors run in the order they are added, so the log shows the request as
            // HeadRequestData receives it, and the logged time includes HeadRequestData's work.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new LogInterceptor())
                    .addInterceptor(new HeadRequestData())
                    .build();
            // Plain Gson conversion, so a model type receives the whole JSON envelope rather than
            // its unwrapped data.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Work on the io pool, results on the main thread.
     */
    public static <T> FlowableTransformer<T, T> getSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> getScheduler() {
        return getSchedulers();
    }

    /**
     * Turns a missing model or one that reports an error into a NetError carrying the server's
     * status, so ApiSubscribers can intercept the login codes.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> {
            if (model == null) {
                return Flowable.error(new NetError(ErrorCodeEnum.SYSTEM_SERVICE_BUSY.getMessage(),
                        ErrorCodeEnum.SYSTEM_SERVICE_BUSY.getCode()));
            } else if (model.isAuthError() || model.isBizError() || model.isNull()) {
                // Only a BaseModel carries the server status; any other IModel is tagged with
                // SYSTEM_EXCEPTION's code instead.
                int status = model instanceof top.dorlatec.edgefix.common.ui.BaseModel
                        ? ((top.dorlatec.edgefix.common.ui.BaseModel) model).status
                        : ErrorCodeEnum.SYSTEM_EXCEPTION.getCode();
                return Flowable.error(new NetError(model.getErrorMsg(), status));
            }
            return Flowable.just(model);
        });
    }
}
