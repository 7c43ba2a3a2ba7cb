// Stand-in for the customised copy of the yzq zxing scanner (package
// com.yzq.zxinglibraryzxing.zxing.android), which no registry serves. Behaves like
// com.yzq.zxinglibrary.android.CaptureActivity: extra "scanText" in, "codedContent" out.
package com.yzq.zxinglibraryzxing.zxing.android;

public class CaptureActivity extends com.yzq.zxinglibrary.android.CaptureActivity {
}
