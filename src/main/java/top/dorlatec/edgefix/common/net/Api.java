/*
 * Hands out lazily built Retrofit service proxies, each cached in a public static field and
 * created on first request with double-checked locking on Api.class, so all services share one
 * lock. Every proxy but GankService comes from RequestHelper's shared Retrofit instance.
 * GankService is built through XApi against the URL from getApiBaseUrl, so any custom base URL
 * must be saved before its first use. The class also packs image bytes into multipart parts,
 * toggles logging from a stored setting or a fallback flag, shows request errors as toasts, and
 * holds endpoint constants.
 */
package top.dorlatec.edgefix.common.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.StitchFixConf;
import cn.droidlover.xdroidmvp.log.XLog;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.dorlatec.edgefix.common.net.service.WestyleCouponService;
import top.dorlatec.edgefix.common.net.service.WestyleHomeService;
import top.dorlatec.edgefix.common.net.service.WestyleIncomeService;
import top.dorlatec.edgefix.common.net.service.WestyleLogisticsService;
import top.dorlatec.edgefix.common.net.service.WestyleMessageService;
import top.dorlatec.edgefix.common.net.service.WestyleOrderService;
import top.dorlatec.edgefix.common.net.service.WestylePayService;
import top.dorlatec.edgefix.common.net.service.WestyleProductService;
import top.dorlatec.edgefix.common.net.service.WestyleUserService;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.RequestHelper;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class Api {

    /**
     * The cached proxies stay null until their getter first runs; being public and non-final, they
     * can also be read or replaced directly, which skips the lazy creation.
     */
    public static WestyleProductService westyleProductService;
    public static WestyleOrderService westyleOrderService;
    public static WestyleLogisticsService westyleLogisticsService;
    public static WestyleUserService westyleUserService;
    public static WestyleCouponService westyleCouponService;
    public static WestyleIncomeService westyleIncomeService;

    /**
     * 针对西装
     *
     * @return
     */
    public static WestyleIncomeService getWestyleIncomeService() {
        // The first check skips the lock once the proxy exists; the second check inside the lock
        // stops a thread that waited on it from building a second instance after another thread
        // already did.
        if (westyleIncomeService == null) {
            synchronized (Api.class) {
                if (westyleIncomeService == null) {
                    // Retrofit.create returns a proxy implementing the interface; it is kept here
                    // for the rest of the process.
                    westyleIncomeService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleIncomeService.class);
                }
            }
        }
        return westyleIncomeService;
    }

    /**
     * 针对西装
     * Coupon
     *
     * @return
     */
    public static WestyleCouponService getWestyleCouponService() {
        // Same double-checked pattern as the income getter; every getter locks on Api.class, so
        // first-time creation of different services is serialised.
        if (westyleCouponService == null) {
            synchronized (Api.class) {
                if (westyleCouponService == null) {
                    westyleCouponService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleCouponService.class);
                }
            }
        }
        return westyleCouponService;
    }


    public static WestyleUserService getWestyleUserService() {
        if (westyleUserService == null) {
            synchronized (Api.class) {
                if (westyleUserService == null) {
                    westyleUserService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleUserService.class);
                }
            }
        }
        return westyleUserService;
    }

    /**
     * Reads and writes gankServiceNew, declared further down; a static field is in scope across
     * the whole class body whatever the order.
     */
    public static GankNewService getGankNewService() {
        if (gankServiceNew == null) {
            synchronized (Api.class) {
                if (gankServiceNew == null) {
                    gankServiceNew = RequestHelper.getInstance().getRetrofit().create(GankNewService.class);
                }
            }
        }
        return gankServiceNew;
    }

    /**
     * 针对西装
     * 商品相关
     *
     * @return
     */
    public static WestyleProductService getWestyleProductService() {
        if (westyleProductService == null) {
            synchronized (Api.class) {
                if (westyleProductService == null) {
                    westyleProductService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleProductService.class);
                }
            }
        }
        return westyleProductService;
    }

    /**
     * 针对西装
     * 订单相关
     *
     * @return
     */
    public static WestyleOrderService getWestyleOrderService() {
        if (westyleOrderService == null) {
            synchronized (Api.class) {
                if (westyleOrderService == null) {
                    westyleOrderService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleOrderService.class);
                }
            }
        }
        return westyleOrderService;
    }

    /**
     * 针对西装
     * 物流
     *
     * @return
     */
    public static WestyleLogisticsService getWestyleLogisticsService() {
        if (westyleLogisticsService == null) {
            synchronized (Api.class) {
                if (westyleLogisticsService == null) {
                    westyleLogisticsService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleLogisticsService.class);
                }
            }
        }
        return westyleLogisticsService;
    }

    public static WestyleMessageService westyleMessageService;

    /**
     * 针对西装
     * 消息相关
     *
     * @return
     */
    public static WestyleMessageService getWestyleMessageService() {
        if (westyleMessageService == null) {
            synchronized (Api.class) {
                if (westyleMessageService == null) {
                    westyleMessageService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleMessageService.class);
                }
            }
        }
        return westyleMessageService;
    }

    public static WestyleHomeService westyleHomeService;

    /**
     * 针对西装
     * 首页相关
     * @return
     */
    public static WestyleHomeService getWestyleHomeService() {
        if (westyleHomeService == null) {
            synchronized (Api.class) {
                if (westyleHomeService == null) {
                    westyleHomeService = RequestHelper.getInstance().getRetrofit().
                            create(WestyleHomeService.class);
                }
            }
        }
        return westyleHomeService;
    }

    public static WestylePayService westylePayService;

    /**
     * 针对西装
     * 支付相关
     * @return
     */
    public static WestylePayService getWestylePayService() {
        if (westylePayService == null) {
            synchronized (Api.class) {
                if (westylePayService == null) {
                    westylePayService = RequestHelper.getInstance().getRetrofit().
                            create(WestylePayService.class);
                }
            }
        }
        return westylePayService;
    }

    public static GankNewService gankServiceNew;

    /**
     * Fixed at class initialisation to the release H5 domain; unlike getApiBaseUrl it ignores any
     * stored custom URL.
     */
    public static final String API_H5_DOMAIN = BaseUrl.API_H5_RELEASE_DOMAIN;

    /**
     * 针对旧的: its BaseModel replies are parsed whole, by XApi's plain-Gson client.
     */
    public static GankService gankService;

    /**
     * The base URL is read only when the proxy is first built; a custom URL saved later does not
     * reach this cached instance unless gankService is reset to null.
     */
    public static GankService getGankService() {
        if (gankService == null) {
            synchronized (Api.class) {
                if (gankService == null) {
                    gankService = XApi.getInstance().getRetrofit(getApiBaseUrl()).create(GankService.class);
                }
            }
        }
        return gankService;
    }

    public static UserService userService;

    public static UserService getUserService() {
        if (userService == null) {
            synchronized (Api.class) {
                if (userService == null) {
                    userService = RequestHelper.getInstance().getRetrofit().create(UserService.class);
                }
            }
        }
        return userService;
    }

    /**
     * Shows a failed request's message to the user.
     */
    public static void showError(Context context, NetError error) {
        // Does nothing when either argument is null, so callers may pass a null context or error
        // without checking; the short toast shows the error's own message.
        if (context != null && error != null) {
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 针对旧的
     */

    public static HomeService homeService;

    /**
     * Deprecated only marks call sites with a compiler warning; the getter still builds and caches
     * its proxy like the rest.
     */
    @Deprecated
    public static HomeService getHomeService() {
        if (homeService == null) {
            synchronized (Api.class) {
                if (homeService == null) {
                    homeService = RequestHelper.getInstance().getRetrofit().create(HomeService.class);
                }
            }
        }
        return homeService;
    }

    /**
     * 针对旧的
     */

    public static PayService payService;

    @Deprecated
    public static PayService getPayService() {
        if (payService == null) {
            synchronized (Api.class) {
                if (payService == null) {
                    payService = RequestHelper.getInstance().getRetrofit().create(PayService.class);
                }
            }
        }
        return payService;
    }

    /**
     * Turns each map entry into one part whose form field name is the key and whose file name is
     * the key plus .jpg; for example an entry keyed front becomes field front with file front.jpg.
     * Parts follow the map's iteration order, and an empty map gives an empty array.
     */
    public static MultipartBody.Part[] retrofit(Map<String, byte[]> bytes) {
        // Sized to the map so the running index fills every slot exactly once.
        MultipartBody.Part[] parts = new MultipartBody.Part[bytes.size()];
        int index = 0;
        for (Map.Entry<String, byte[]> stringEntry : bytes.entrySet()) {
            String s = stringEntry.getKey().toString();
            RequestBody imgBody = RequestBody.create(MediaType.parse("content-type=multipart/form-data"), stringEntry.getValue());
            parts[index] = MultipartBody.Part.createFormData(s, s + ".jpg", imgBody);
            index++;
        }
        return parts;
    }

    /**
     * Every byte array gets the same field name key and file name key.jpg; three images with key
     * pics give three parts, all named pics and pics.jpg, in list order. An empty list gives an
     * empty array.
     */
    public static MultipartBody.Part[] retrofits(List<byte[]> map, String key) {

        MultipartBody.Part[] parts = new MultipartBody.Part[map.size()];
        int index = 0;
        for (byte[] bytes : map) {
            RequestBody imgBody = RequestBody.create(MediaType.parse("content-type=multipart/form-data"), bytes);
            parts[index] = MultipartBody.Part.createFormData(key, key + ".jpg", imgBody);
            index++;
        }

        return parts;
    }




    /**
     * A stored setting overrides the argument: if isOpenLog returns a non-null, non-empty string,
     * logging and dev mode are on only when it equals true exactly, so True or 1 turns both off;
     * otherwise b sets both.
     */
    public static void openLog(boolean b) {
        // Logs the raw stored value before deciding.
        XLog.e("openLog",UserUtil.GetData.isOpenLog());
        if(!TextUtils.isEmpty(UserUtil.GetData.isOpenLog())) {
            StitchFixConf.configLog(UserUtil.GetData.isOpenLog().equals("true"), StitchFixConf.LOG_TAG);
            StitchFixConf.devMode(UserUtil.GetData.isOpenLog().equals("true"));
        }else{
            // With no stored value, null included, the caller's flag drives the log config and dev
            // mode together.
            StitchFixConf.configLog(b, StitchFixConf.LOG_TAG);
            StitchFixConf.devMode(b);
        }
    }

    /**
     * A non-empty custom URL from user data wins; null or empty falls back to the release URL, and
     * the debug URL is never returned here.
     */
    public static String getApiBaseUrl() {
        if (!TextUtils.isEmpty(UserUtil.GetData.getCustomBaseUrl())){
            return UserUtil.GetData.getCustomBaseUrl();
        }
        return BaseUrl.API_BASE_RELEASE_URL;
    }

    /**
     * Always the release H5 domain; a custom base URL does not change it.
     */
    public static String getApiH5DoMain() {
        return BaseUrl.API_H5_RELEASE_DOMAIN;
    }


    /**
     * Always the release charter URL, which is the release domain followed by app/gift-rule.
     */
    public static String getApiH5GitCharter() {
        return BaseUrl.API_H5_GIT_RELEASE_CHARTER;
    }
    /**
     * Each charter URL is its domain plus app/gift-rule; the domains end in a slash, so joining
     * them leaves exactly one separator.
     */
    public static class BaseUrl {

        public static final String API_BASE_DEBUG_URL = "https://test.restapi.fashionapp.example/api/";

        public static final String API_H5_DEBUG_DOMAIN = "https://test.h5.fashionapp.example/";
        public static final String API_H5_GIT_DEBUG_CHARTER = API_H5_DEBUG_DOMAIN + "app/gift-rule";
        public static final String API_H5_RELEASE_DOMAIN = "https://h5.fashionclub.example/";
        public static final String API_H5_GIT_RELEASE_CHARTER = API_H5_RELEASE_DOMAIN + "app/gift-rule";

        public static final String API_BASE_RELEASE_URL = "https://restapi.fashionapp.example/api/";
    }

    /**
     * Relative path without a leading slash, matching the domains here, which end in a slash.
     */
    public static class H5Url {
        public static final String H5_CARD_AGREEMENT = "app/card-agreement";
    }
}
