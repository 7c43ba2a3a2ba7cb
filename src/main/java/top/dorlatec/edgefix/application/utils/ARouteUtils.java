/*
 * Turns a link string from the home page into an in-app action. A web URL opens in
 * WebViewActivity, and the user's access token is appended only when the link begins with the
 * origin of one of the app's own hosts. Any other link is parsed as an edgefix-style address: its
 * subType and dataId query parameters are pulled out, and routeLinKUrlActivity maps subType to an
 * ARouter route, an activity start or an RxBus event. The shorter routing overloads feed the same
 * switch with an empty type, and the two-argument one also supplies a dataId of "0".
 */
package top.dorlatec.edgefix.application.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;

import java.util.HashMap;

import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityMuchActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailManyActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailOneToManyActivity;
import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity;
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.webview.WebViewActivity;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.util.StringUtils;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class ARouteUtils {
    /** 解析后的固定页面id，即subType的值 */
    public static final String TYPE_HOME_MEDIA = "homeMedia";
    public static final String TYPE_HOME_EXCLUSIVE_DESIGN = "homeExclusiveDesign";
    public static final String TYPE_MATCHFIX = "matchFix";
    public static final String TYPE_CHOOSECOMMODITY = "chooseCommodity";
    public static final String TYPE_BUYCARDLIST = "buyCardList";
    public static final String TYPE_PAYCARD = "payCard";
    public static final String TYPE_MATCH_CARD_COMMODITY = "matchCardCommodity";
    public static final String TYPE_PRODUCT_SUIT_DETAIL = "productManySuitDetail";
    public static final String TYPE_PRODUCT_ONE_TO_MANY_SUIT_DETAIL = "productOneToManySuitDetail";
    public static final String TYPE_PRODUCT_DETAIL = "productDetail";
    public static final String TYPE_COMMODITY_CART = "commodityCart";
    public static final String TYPE_COMMODITY_DETAIL = "commodityDetail";
    public static final String TYPE_INVITEHOME = "inviteHome";
    public static final String TYPE_GOHOME = "gohome";

    public static final String DATA_PRODUCT = "product";
    public static final String DATA_COMMODITY = "commodity";
    public static final String DATA_MATCH = "macth";
    public static final String DATA_HOME = "home";

    /**
     * 对首页后台链接交由客户端处理
     */
    public static void routeLinKUrl(Context context, String linkUrl) {
        // A null context or an empty link returns before any parsing, so nothing opens.
        if (context == null) return;
        if (TextUtils.isEmpty(linkUrl)) return;

        //网页链接; the access token goes only to the app's own hosts
        if (StringUtils.isURL(linkUrl)) {
            // The token joins with '&' when the URL already has a query string, and otherwise
            // starts one with '?'. For example, an own-host link ending in 'page?a=1' gets
            // '&accessToken=' plus the token.
            WebViewActivity.start(context, !isOwnHost(linkUrl) ? linkUrl : linkUrl + (linkUrl.contains("?") ? "&accessToken="
                    + UserUtil.GetData.getUserInfo().accessToken : "?accessToken=" + UserUtil.GetData.getUserInfo().accessToken));
            return;
        }
        //edgefix开头
        XLog.e("routeLinKUrl", linkUrl);
        // These start empty, not null, so links that fail the parse still reach the switch and
        // simply match no case.
        String type = "";
        String subType = "";
        String dataId = "";
        HashMap<String, String> mParams = new HashMap<>();
        if ((linkUrl.startsWith("edgefix") || linkUrl.startsWith("http://edgefix") ||
                linkUrl.startsWith("https://edgefix")) && linkUrl.contains("//")) {
            String[] arrays = linkUrl.split("//");
            if (arrays != null && arrays.length > 1 && arrays[1].contains("?")) {
                // '?' is a regex metacharacter, hence the bracket class. Only the text between the
                // first and second '//' is examined, and a link without '?' leaves every field
                // empty.
                String[] pathPeas = arrays[1].split("[?]");
                if (pathPeas != null && pathPeas.length > 1) {
                    type = pathPeas[0];
                    String[] paramPeas = pathPeas[1].split("&");
                    for (int i = 0; i < paramPeas.length; i++) {
                        // A pair needs both a key and a value, so 'k=' or a bare 'k' is dropped. A
                        // value containing '=' keeps only the part before it, and a repeated key
                        // keeps its last value.
                        String[] values = paramPeas[i].split("=");
                        if (values != null && values.length >= 2) {
                            mParams.put(values[0], values[1]);
                        }
                    }
                }
            }
        }
        if (mParams.containsKey("subType") && mParams.get("subType") != null) {
            subType = mParams.get("subType");
        }
        if (mParams.containsKey("dataId") && mParams.get("dataId") != null) {
            dataId = mParams.get("dataId");
        }
        routeLinKUrlActivity(context, type, subType, dataId);
    }

    /** True when the link starts with the origin of the app's API server or of its H5 domain. */
    private static boolean isOwnHost(String linkUrl) {
        for (String own : new String[]{Api.getApiBaseUrl(), Api.getApiH5DoMain()}) {
            Uri uri = Uri.parse(own);
            if (linkUrl.startsWith(uri.getScheme() + "://" + uri.getEncodedAuthority() + "/")) return true;
        }
        return false;
    }

    public static void routeLinKUrlActivity(Context context, String subType) {
        // Uses "0" as the dataId when the caller has none.
        routelinkUrlActivity(context, subType, "0");
    }

    public static void routelinkUrlActivity(Context context, String subType, String dataId) {
        routeLinKUrlActivity(context, "", subType, dataId);
    }

    /**
     * A subType with no case here starts nothing; this includes the empty string from a failed
     * parse, TYPE_CHOOSECOMMODITY and TYPE_PAYCARD.
     */
    public static void routeLinKUrlActivity(Context context, String type, String subType, String dataId) {
        switch (subType) {
            case TYPE_HOME_MEDIA:
                // Both home cases open the same route with the "vodPlay" flag and differ only in
                // which extra key carries dataId.
                ARouter.getInstance().build("/app/MainActivity")
                        .withString("vodPlay", "vodPlay")
                        .withString("firstUserBizVodMediaId", dataId).navigation();
                break;
            case TYPE_HOME_EXCLUSIVE_DESIGN:
                ARouter.getInstance().build("/app/MainActivity")
                        .withString("vodPlay", "vodPlay")
                        .withString("userExclusiveDesignId", dataId).navigation();
                break;
            // Two subTypes share this target; likewise, the product and commodity detail cases
            // below both open ProductDetailActivity.
            case TYPE_MATCHFIX:
                VipCardsActivity.Companion.start(context);
                break;
            case TYPE_BUYCARDLIST:
                VipCardsActivity.Companion.start(context);
                break;
            case TYPE_GOHOME:
                RxBus.getDefault().post(new RefreshFixState());
                ARouter.getInstance().build("/app/MainActivity").navigation();
                break;
            case TYPE_INVITEHOME:
                ShareActivity.start(context);
                break;
            case TYPE_COMMODITY_CART:
                ShoppingCartActivity.start(context);
                break;
            case TYPE_PRODUCT_DETAIL:
                ProductDetailActivity.start(context, dataId);
                break;
            case TYPE_COMMODITY_DETAIL:
                ProductDetailActivity.start(context, dataId);
                break;
            case TYPE_PRODUCT_ONE_TO_MANY_SUIT_DETAIL:
                ProductSuitDetailOneToManyActivity.start(context, dataId);
                break;
            case TYPE_PRODUCT_SUIT_DETAIL:
                ProductSuitDetailManyActivity.start(context, dataId);
                break;
            case TYPE_MATCH_CARD_COMMODITY:
                CommodityMuchActivity.start(context, dataId);
                break;
        }
    }
}
