// Stand-in for the yzq zxing scanner library (yuzhiqiang1993/zxing, JitPack), which no registry
// serves. There is no camera: the "scanned" text is taken from the intent extra "scanText" and
// returned under "codedContent" with RESULT_OK; without it the activity returns RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final String EXTRA_SCAN_TEXT = "scanText";
    public static final String CODED_CONTENT = "codedContent";
    public static final int REQUEST_CODE_SCAN = 585;

    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
