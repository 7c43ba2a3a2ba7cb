/*
 * Builds one styled line for an address: an optional "默认" prefix, then the tag, then the address,
 * with a RoundBackgroundColorSpan badge over the prefix and another over the tag. Callers use
 * setText(boolean, String, String), which works out span ranges from the lengths of those parts
 * and then passes the result to the plain setText.
 */
package top.dorlatec.edgefix.common.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.util.StringUtils;
import top.dorlatec.edgefix.common.widget.RoundBackgroundColorSpan;

public class AddressTextView extends AppCompatTextView {
    /**
     * Kept for the colour and qb_px_11 size lookups that setText makes each time it builds spans.
     */
    private Context context;

    public AddressTextView(Context context) {
        this(context, null);
    }

    public AddressTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Span offsets rely on the append order: prefix first, then tag. For example, isDefault true,
     * tag "家" and address "A Rd" give "默认家A Rd", with the prefix span over 0..2 and the tag span
     * over 2..3.
     */
    public void setText(boolean isDefault, String tag, String address) {
        StringBuilder sb = new StringBuilder();
        if (isDefault) {
            sb.append("默认");
        }
        sb.append(tag).append(address);
        SpannableStringBuilder style = new SpannableStringBuilder(sb.toString());
        //设置默认地址样式
        int startIndexTag = 0;
        if (isDefault) {
            style.setSpan(new RoundBackgroundColorSpan(context, context.getResources().getColor(R.color.color_fad2dd), false
                    , context.getResources().getColor(R.color.color_E61F53), context.getResources().getDimension(R.dimen.qb_px_11)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The tag comes right after the two-character prefix, so its span is shifted by 2.
            // Without the prefix it starts at 0.
            startIndexTag = 2;
        }
        //设置标签样式
        if (!StringUtils.isEmpty(tag)) {
            // Only the exact tag "家" uses color_db0000. Every other non-empty tag uses
            // color_5d8aff.
            if (tag.equals("家")) {
                style.setSpan(new RoundBackgroundColorSpan(context, context.getResources().getColor(R.color.color_db0000), true
                        , context.getResources().getColor(R.color.white), context.getResources().getDimension(R.dimen.qb_px_11)), startIndexTag, startIndexTag + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(new RoundBackgroundColorSpan(context, context.getResources().getColor(R.color.color_5d8aff), true
                        , context.getResources().getColor(R.color.white), context.getResources().getDimension(R.dimen.qb_px_11)), startIndexTag, startIndexTag + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(style);
    }
}
