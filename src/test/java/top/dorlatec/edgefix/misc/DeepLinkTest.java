package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.setup.FeedBackActivity;
import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.webview.WebViewActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTest {

    private static Intent route(String link) {
        ARouteUtils.routeLinKUrl(Robolectric.buildActivity(FeedBackActivity.class).setup().get(), link);
        return nextStarted();
    }

    @Test
    public void linksOpenTheirScreens() {
        UserInfo me = loginAs("13800000001");
        assertEquals(ShareActivity.class.getName(), route("edgefix://app?subType=inviteHome&dataId=0").getComponent().getClassName());
        assertEquals(ProductDetailActivity.class.getName(), route("edgefix://app?subType=productDetail&dataId=30001").getComponent().getClassName());
        Intent web = route(server.baseUrl() + "help/center");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "help/center?accessToken=" + me.accessToken, web.getStringExtra("url"));
    }
}
