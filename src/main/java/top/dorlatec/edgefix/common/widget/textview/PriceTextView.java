/*
 * Shows prices in the DIN-BOLD.OTF asset font and rewrites every text passed through
 * setText(CharSequence, BufferType). Full-width "￥" becomes "¥", and each decimal point plus up to
 * two following characters is drawn at 80% of the current text size. getChildIndexFromString
 * supplies the dot positions, and the static number checks support the formatting in split.
 */
package top.dorlatec.edgefix.common.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * class name：PriceTextView
 * <p>
 * descrip：自定义价格显示
 */
public class PriceTextView extends AppCompatTextView {

    private static final String TAG = "PriceTextView";

    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The asset font is only loaded outside the layout editor.
        if (!isInEditMode()) {
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "DIN-BOLD.OTF");
            setTypeface(customFont);
        }
    }

    @Override
    public void setText(final CharSequence text, TextView.BufferType type) {

        // Null becomes an empty string, so the replace and the dot search always get a string.
        String value = text == null ? "" : text.toString();
        value = value.replace("￥", "¥");
        List<Integer> indexList = getChildIndexFromString(value, ".");
        if (indexList.size() > 0) {
            Spannable spannable = new SpannableString(value);
            for (int i = 0; i < indexList.size(); i++) {
                // The size is read at each call, so it follows the text size in effect when the
                // text is set. For example, 20px text gives 16px decimals.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(((int) (getTextSize() * 0.8)));
                // the decimal point and up to two following digits are shown smaller
                spannable.setSpan(span, indexList.get(i), Math.min(indexList.get(i) + 3, value.length()), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            super.setText(spannable, type);
        } else {
            super.setText(value, type);
        }
    }


    /**
     * Collects each start index of subString, stepping past each match so matches never overlap.
     * For example, "1.5.2" with "." gives [1, 3], and empty text gives an empty list.
     */
    private List<Integer> getChildIndexFromString(String text, String subString) {
        List<Integer> indexList = new ArrayList<>();
        int startIndex = 0;
        while (text.indexOf(subString, startIndex) != -1) {
            int start = text.indexOf(subString, startIndex);
            Log.e(TAG, "getChildIndexFromString: startIndex=" + start);
            indexList.add(start);
            startIndex = start + subString.length();
        }
        return indexList;
    }

    /**
     * 商品价格切割，算数符号单独分割
     */
    private String split(String price) {
        if (price != null && price.length() != 0) {
            String newPrice = price.replace("￥", "¥");
            //如果不是￥或者¥开头的，判断是否只有数字，是则添加前缀
            if (!newPrice.startsWith("￥") && !newPrice.startsWith("¥") && isNumber(newPrice.replace("-", "").replace("+", ""))) {
                newPrice = "¥" + newPrice;
            }
            String suffix = "";
            // The part after the dot is kept only when the split yields exactly two pieces. For
            // example, "12.5" gives "¥12.5", while "12" gets the ".00" suffix and becomes
            // "¥12.00".
            if (newPrice.contains(".")) {
                String[] prices = newPrice.split("\\.");
                newPrice = prices[0];
                if (prices.length == 2) {
                    suffix = "." + prices[1];
                }
            } else {
                suffix = ".00";
            }
            StringBuilder sbPrice = new StringBuilder();
            sbPrice.append(newPrice).append(suffix);
            return sbPrice.toString();
        } else {
            // Null or empty input always gives this fixed value.
            return "¥0.00";
        }
    }

    /**
     * 字符串是否可以转化为数值
     */
    public static boolean isNumber(String value) {
        // Integer.parseInt rejects decimals and isDouble requires a dot. So "3" passes the first
        // check and "3.5" passes the second.
        return isInteger(value) || isDouble(value);
    }

    public static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isDouble(String value) {
        try {
            Double.parseDouble(value);
            // A string that parses as a double but has no dot, such as "1e5", is reported as false
            // here.
            if (value.contains(".")) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
