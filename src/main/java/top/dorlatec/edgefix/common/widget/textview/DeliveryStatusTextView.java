/*
 * Shows a delivery summary sentence in Chinese and colours its numbers with ForegroundColorSpan.
 * It picks the "all shipped" wording when nothing is left to send and the two-count wording
 * otherwise. Each span is placed by searching the built string for the number's decimal text.
 */
package top.dorlatec.edgefix.common.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class DeliveryStatusTextView extends TextView {
    public DeliveryStatusTextView(Context context) {
        this(context, null);
    }

    public DeliveryStatusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryStatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setDeliveryStatus(int issuedCount, int toBeSendCount) {
        // Zero pending items selects the one-number sentence. For example, issuedCount 3 gives "共
        // 3 个包裹，已全部发出", with the span covering index 2 to 3.
        if (toBeSendCount == 0) {
            String content = "共 " + issuedCount + " 个包裹，已全部发出";
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            int startIndex = content.indexOf(String.valueOf(issuedCount));
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#DD0208")),
                    startIndex,
                    startIndex + String.valueOf(issuedCount).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        } else {
            String content = "已发出  " + issuedCount + " 个包裹，还有 " + toBeSendCount + " 件商品待发货";
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // No digits come before the first count, so the first match is the issued count. For
            // example, issuedCount 12 and toBeSendCount 2 give start 5. The next search then
            // begins at 7 and finds the second 2, not the digit inside 12.
            int startIndex = content.indexOf(String.valueOf(issuedCount));
            // search after the first number so its digits are not matched again
            int startIndex1 = content.indexOf(String.valueOf(toBeSendCount),
                    startIndex + String.valueOf(issuedCount).length());
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#DD0208")),
                    startIndex,
                    startIndex + String.valueOf(issuedCount).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#DD0208")),
                    startIndex1,
                    startIndex1 + String.valueOf(toBeSendCount).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        }
    }


}
