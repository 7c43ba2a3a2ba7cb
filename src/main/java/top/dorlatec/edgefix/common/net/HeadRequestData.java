/*
 * Adds authentication, device, signing and tracing headers to each outgoing OkHttp request, then
 * passes the request down the chain. intercept copies the URL query parameters into a map, adds a
 * millisecond timestamp and asks BaseApplication.app.sign for a signature over that map. The same
 * timestamp string and the signature then go out as the stTimestamp and stSign headers, so the two
 * always describe the same request.
 */
package top.dorlatec.edgefix.common.net;

import android.os.Build;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import top.dorlatec.edgefix.common.report.Reporter;
import top.dorlatec.edgefix.common.ui.BaseApplication;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class HeadRequestData implements Interceptor {

    // Per call (locals in intercept): one shared instance serves concurrent requests.

    public HeadRequestData() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String stTimestamp = System.currentTimeMillis() + "";
        Map<String,String> queryParams=new HashMap<>();
        Request request = chain.request();

        // the signature covers all query parameters plus the timestamp
        if(!Kits.Empty.check(request.url().queryParameterNames())){
            for (int i=0;i<request.url().queryParameterNames().size();i++){
                queryParams.put(request.url().queryParameterName(i),request.url().queryParameterValue(i));
            }
        }
        // Added after the query copy, so a query parameter that is itself named stTimestamp is
        // overwritten, and the signed value always equals the header value.
        queryParams.put("stTimestamp",stTimestamp);
        String stSign=BaseApplication.app.sign(queryParams);
        // Read on every request, so a new token applies from the next call on. OkHttp rejects a
        // null header value, so this token and every lookup below must yield a non-null string, or
        // the call fails before it is sent.
        String accesstoken = UserUtil.GetData.token();
        XLog.d("deviceId:" + Kits.Package.getUniquePsuedoID());
        XLog.d("usystem:Android " + Build.VERSION.RELEASE);
        XLog.d("deviceName:" + Build.MODEL);
        // addHeader appends rather than replaces, so a header the request already carries, such as
        // Content-Type, is sent twice. uwindowHeight is the screen height minus 120: a height of
        // 2340 is sent as 2220.
        return chain.proceed(chain.request()
                .newBuilder()
                .addHeader("accessToken", accesstoken)
                .addHeader("clientId", "YOUR_CLIENT_ID")
                .addHeader("appVersion", Kits.Package.getVersionName(BaseApplication.getContext()))
                .addHeader("channel", Kits.Package.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"))
                .addHeader("platformType", "1")
                .addHeader("deviceId", Kits.Package.getUniquePsuedoID())
                .addHeader("deviceName", Build.MODEL)
                .addHeader("ubrand", Build.BRAND)
                .addHeader("usystem", "Android " + Build.VERSION.RELEASE)
                .addHeader("ulongitude", "0.0")
                .addHeader("ulatitude", "0.0")
                .addHeader("umodel", Build.MODEL)
                .addHeader("upixelRatio", "3.0")
                .addHeader("uscreenWidth", Kits.Package.Width(BaseApplication.getContext()) + "")
                .addHeader("uscreenHeight", Kits.Package.Height(BaseApplication.getContext()) + "")
                .addHeader("uwindowWidth", Kits.Package.Width(BaseApplication.getContext()) + "")
                .addHeader("uwindowHeight", (Kits.Package.Height(BaseApplication.getContext()) - 120) + "")
                .addHeader("ulanguage", Kits.Package.Language(BaseApplication.getContext()))
                .addHeader("uplatform", "android")
                .addHeader("uSDKVersion", Kits.Package.getVersionName(BaseApplication.getContext()))
                .addHeader("serverApiVersion", "1")
                .addHeader("fixedBusinessId", "tewdajbn")
                .addHeader("stTimestamp",stTimestamp)
                .addHeader("stSign",stSign)
                .addHeader("Content-Type", "application/json")
                .addHeader("statTraceId", Reporter.Companion.getTraceId())
                .build());

    }

}
