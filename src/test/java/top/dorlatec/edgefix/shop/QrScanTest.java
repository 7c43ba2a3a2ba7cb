package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartFragment;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest extends AppTest {

    /** Taps the cart tab's scan icon and lets the scanner read the given text. */
    private static void scan(FragmentActivity host, ShoppingCartFragment cart, String text) {
        while (nextStarted() != null) ;
        cart.mViewBinding.title.findViewById(R.id.layout_left).performClick();
        Intent[] capture = new Intent[1];
        waitFor(() -> (capture[0] = nextStarted()) != null);
        Activity scanner = Robolectric.buildActivity(com.yzq.zxinglibraryzxing.zxing.android.CaptureActivity.class,
                new Intent(capture[0]).putExtra("scanText", text)).setup().get();
        shadowOf(host).receiveResult(capture[0], shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanOpensPage() {
        loginAs("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingCartFragment cart = ShoppingCartFragment.Companion.getInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();

        // A text without "qrCode=" is ignored.
        scan(host, cart, "https://example.com/hello");
        waitFor(() -> true);
        assertNull(nextStarted());

        scan(host, cart, "https://edgefix.example/app?qrCode=QR-P1001");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(ProductDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("P1001", next[0].getStringExtra("productId"));
    }
}
