/*
 * Adds a fixed set of common headers and a request signature to every request that passes through
 * this OkHttp interceptor. Each call collects the URL query parameters into a map and adds a
 * millisecond timestamp. It then passes the map to STParametersSignUtils to build the signature,
 * and sends the same timestamp as a header so the server can check both against each other. The
 * access token comes from the user object cached in SharedPref under "UserInfo", and is an empty
 * string when that cache is empty. Device, screen and app details are read from Kits and Build
 * again on every request.
 */
package top.dorlatec.edgefix.common.net;

import android.os.Build;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.kit.Kits;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import top.dorlatec.edgefix.common.protocol.UserInfoModel;
import top.dorlatec.edgefix.common.ui.BaseApplication;
import top.dorlatec.edgefix.common.util.STParametersSignUtils;

/**
 * Register this on the OkHttp client; it runs for each call made through that client and adds the
 * headers below.
 */
public class CommonRequestData implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //stSign验签
        String stTimestamp = System.currentTimeMillis() + "";
        // stTimestamp is read from the clock once, above, so the value that is signed and the
        // value sent in the header are identical. Reading the clock a second time could make them
        // differ by a millisecond.
        Request request = chain.request();
        Map<String, String> params = new HashMap<>();

        //签名参数：URL查询参数 + stTimestamp
        if (!Kits.Empty.check(request.url().queryParameterNames())) {
            // Only query parameters are signed, not the request body. They are read by index so
            // each name stays paired with its value. A repeated name, as in ?a=1&a=2, keeps only
            // its last value, because the map overwrites by key.
            for (int i = 0; i < request.url().queryParameterNames().size(); i++) {
                params.put(request.url().queryParameterName(i), request.url().queryParameterValue(i));
            }
        }
        // The timestamp is added after the query values, so it replaces any query parameter that
        // is also named stTimestamp.
        params.put("stTimestamp", stTimestamp);
        String stSign = STParametersSignUtils.generateMD5ParmasString(params, "YOUR_APP_SECRET");

        String accesstoken;
        // SharedPref.get returns the "" default when nothing is cached under "UserInfo". In that
        // case, or when the stored value is empty, the accessToken header is sent as an empty
        // string.
        if (Kits.Empty.check(SharedPref.getInstance(BaseApplication.getContext()).get("UserInfo", ""))) {
            accesstoken = "";

        } else {
            // Expects the cached value to be a UserInfoModel whose data is set; the token is read
            // from data.accessToken.
            accesstoken = ((UserInfoModel) SharedPref.getInstance(BaseApplication.getContext()).get("UserInfo", "")).getData().accessToken;
        }
        // addHeader appends rather than replaces, so a name the caller already set is sent twice.
        // uwindowHeight is the screen height minus a fixed 120; for example, a height of 1920
        // gives 1800.
        return chain.proceed(chain.request().newBuilder()
                //  公共请求参数： 以下字段是公共字段参数
                .addHeader("accessToken", accesstoken)                                                                             //是    String    32    登录的用户凭证Token
                .addHeader("clientId", "YOUR_CLIENT_ID")                                                                           //是    String    32    应用Id(身份唯一标识)
                .addHeader("appVersion", Kits.Package.getVersionName(BaseApplication.getContext()))                                //是	String    由程序生成
                .addHeader("channel", Kits.Package.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"))                  //否	String    32    根据App打包生成的渠道号
                .addHeader("platformType", "1")                                                                                    //是    Integer   1=android
                .addHeader("deviceId", Kits.Package.getUniquePsuedoID())                                                           //是	String    64    设备（手机/平板）唯一标识
                .addHeader("deviceName", android.os.Build.MODEL)                                                                   //是    String    64    设备型号
                //   客户端环境参数
                .addHeader("ubrand", Build.BRAND)                                                                                  //否	String        客户端型号品牌
                .addHeader("ulongitude", "0.0")                                                                                    //否	String        经度
                .addHeader("ulatitude", "0.0")                                                                                     //否	String        纬度
                .addHeader("umodel", Build.MODEL)                                                                                  //否	String        客户端型号
                .addHeader("usystem", "Android " + Build.VERSION.RELEASE)                                                          //否	String        操作系统版本
                .addHeader("upixelRatio", "3.0")                                                                                   //否	String        设备像素比
                .addHeader("uscreenWidth", Kits.Package.Width(BaseApplication.getContext()) + "")                                  //否	String        屏幕宽度
                .addHeader("uscreenHeight", Kits.Package.Height(BaseApplication.getContext()) + "")                                //否	String        屏幕高度
                .addHeader("uwindowWidth", Kits.Package.Width(BaseApplication.getContext()) + "")                                  //否	String        浏览器可视宽度
                .addHeader("uwindowHeight", (Kits.Package.Height(BaseApplication.getContext()) - 120) + "")                               //否	String        浏览器可视高度
                .addHeader("ulanguage", Kits.Package.Language(BaseApplication.getContext()))                                       //否	String        语言
                .addHeader("uplatform", "android")                                                                                 //否	String        宿主平台
                .addHeader("uSDKVersion", Kits.Package.getVersionName(BaseApplication.getContext()))                               //否	String        app版本
                .addHeader("serverApiVersion", "1")                                                                                //是    String    服务端的接口版本号	1
                .addHeader("fixedBusinessId", "tewdajbn")                                                                          //是    String    固定ID
                .addHeader("stTimestamp", stTimestamp)                                                                             //是    Long      时间戳
                .addHeader("stSign", stSign)                                                                                       //是    String    请求签名
                .addHeader("Content-Type", "application/json")
                .build());
    }
}
