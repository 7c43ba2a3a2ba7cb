package top.dorlatec.edgefix.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point, at most decimalLength decimals, and a value no
 * larger than maxValue (when one is set).
 */
public class MoneyInputFilter implements InputFilter {
    private int decimalLength = 2;
    private int maxValue = -1;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        if (!result.matches("\\d*(\\.\\d{0," + decimalLength + "})?")) return "";
        if (result.startsWith(".")) return "";
        if (maxValue >= 0 && Double.parseDouble(result) > maxValue) return "";
        return null;
    }
}
