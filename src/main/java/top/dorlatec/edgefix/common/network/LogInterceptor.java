/*
 * Writes one log line for each request and one for its reply, through XLog under the tag "Http",
 * and passes the request on unchanged. The flag is read on every request, so switching it takes
 * effect with the next call.
 */
package top.dorlatec.edgefix.common.network;

import cn.droidlover.xdroidmvp.log.XLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and its reply (code, time, start of the body) while
 * RequestHelper.isOpenLog is on.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "Http";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!RequestHelper.isOpenLog) {
            return chain.proceed(request);
        }
        long start = System.currentTimeMillis();
        XLog.d(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // The time covers everything later in the chain; peekBody copies at most 4096 bytes and
        // leaves the body unread for the caller.
        XLog.d(TAG, response.code() + " " + request.url() + " ("
                + (System.currentTimeMillis() - start) + "ms) " + response.peekBody(4096).string());
        return response;
    }
}
