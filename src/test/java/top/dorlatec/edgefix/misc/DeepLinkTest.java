/*
 * Robolectric tests of link routing: each link goes to ARouteUtils.routeLinKUrl on the main
 * activity, and route() waits for a started intent that targets the expected screen and returns it
 * for checks on its extras. App links carry a subType and dataId, while web links open the web
 * screen, with the access token added only for the test server's own base URL.
 */
package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.common.webview.WebViewActivity;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

/**
 * Links reach the router on the main screen (its tabs' QR scans, banners and video widgets hand them
 * over); the manifest declares no screen for outside links.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTest {

    private static Intent route(MainActivity main, String link, Class<?> screen) {
        ARouteUtils.routeLinKUrl(main, link);
        Intent[] i = new Intent[1];
        // nextStarted() is polled until an intent for the wanted class comes up, so intents
        // started on the way to other screens are skipped.
        waitFor(() -> (i[0] = nextStarted()) != null && i[0].getComponent().getClassName().equals(screen.getName()));
        return i[0];
    }

    @Test
    public void linksOpenTheirScreens() {
        MainActivity main = startApp("13800000001");
        route(main, "edgefix://app?subType=inviteHome&dataId=0", ShareActivity.class);
        // The dataId of a productDetail link reaches the product screen as the "productId" extra.
        assertEquals("30001", route(main, "edgefix://app?subType=productDetail&dataId=30001", ProductDetailActivity.class).getStringExtra("productId"));
        Intent web = route(main, server.baseUrl() + "help/center", WebViewActivity.class);
        // A link on the test server gets the user's token added as an accessToken query parameter.
        assertEquals(server.baseUrl() + "help/center?accessToken=" + UserUtil.GetData.token(), web.getStringExtra("url"));
    }

    @Test
    public void outsideWebLinkGetsNoToken() {
        MainActivity main = startApp("13800000001");
        // A link to another host reaches the web screen with its URL unchanged and no token added.
        assertEquals("https://shop.other.example/sale", route(main, "https://shop.other.example/sale", WebViewActivity.class).getStringExtra("url"));
    }
}
