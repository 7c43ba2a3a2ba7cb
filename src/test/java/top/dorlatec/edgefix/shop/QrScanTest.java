/*
 * Drives the app's QR scan flow under Robolectric, with no real camera. The scan helper clicks a
 * scan icon and catches the intent the app starts. It then builds the scanner activity from that
 * intent with the text to read. Last, it hands the scanner's result back to the calling activity.
 * The test checks two cases: a text without a qrCode parameter starts nothing, and a URL whose
 * qrCode is "QR-P1001" opens the product page with productId "P1001".
 */
package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest extends AppTest {

    /** Taps a scan icon on the main screen and lets the scanner read the given text. */
    static void scan(Activity main, View icon, String text) {
        // The scanner needs these permissions granted up front, or it would stop at a permission
        // request instead of reading the text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (nextStarted() != null) ;
        icon.performClick();
        Intent[] capture = new Intent[1];
        // A one-slot array carries the found intent out of the lambda, since lambdas capture only
        // effectively final locals.
        waitFor(() -> (capture[0] = nextStarted()) != null);
        // The captured intent is copied and the scanner is given the text to read as the
        // "scanText" extra. setup() runs it through create, start and resume before its result
        // code and intent are read.
        Activity scanner = Robolectric.buildActivity(com.yzq.zxinglibraryzxing.zxing.android.CaptureActivity.class,
                new Intent(capture[0]).putExtra("scanText", text)).setup().get();
        // Delivers the scanner's result to the main activity as if the scanner had finished, which
        // lets the app act on the text.
        shadowOf(main).receiveResult(capture[0], shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** From the program's start, the account tab's scan icon reads the text. */
    static void scanOnAccountTab(String text) {
        AccountFragment tab = accountTab("13800000001");
        scan(tab.requireActivity(), tab.mViewBinding.ivQrCode, text);
    }

    @Test
    public void scanOpensPage() {
        AccountFragment tab = accountTab("13800000001");
        // A text without "qrCode=" is ignored.
        scan(tab.requireActivity(), tab.mViewBinding.ivQrCode, "https://example.com/hello");
        // One pass of the looper lets the result handling run, so a page it might start is queued
        // before the null check.
        waitFor(() -> true);
        assertNull(nextStarted());

        scan(tab.requireActivity(), tab.mViewBinding.ivQrCode, "https://edgefix.example/app?qrCode=QR-P1001");
        assertEquals("P1001", waitForStart(ProductDetailActivity.class).getIntent().getStringExtra("productId"));
    }
}
