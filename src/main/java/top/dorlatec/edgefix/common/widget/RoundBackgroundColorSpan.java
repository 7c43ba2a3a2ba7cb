/*
 * Replaces a run of text with a tag. getSize reserves the tag width plus a trailing margin, and
 * draw paints a rounded background centred on the line's middle, then the text inside it. Both go
 * through tagPaint, so measuring and drawing use the same size and boldness.
 */
package top.dorlatec.edgefix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a small rounded tag on a filled background, with the text in textColor at
 * textSize px, bold when boldText is set.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final boolean boldText;
    private final int textColor;
    private final float textSize;
    private final float padding;
    private final float radius;
    private final float margin;

    public RoundBackgroundColorSpan(Context context, int bgColor, boolean boldText, int textColor, float textSize) {
        this.bgColor = bgColor;
        this.boldText = boldText;
        this.textColor = textColor;
        this.textSize = textSize;
        // Padding, radius and margin are fixed dp values turned into px; at density 2 they are
        // 8px, 4px and 8px.
        float density = context.getResources().getDisplayMetrics().density;
        this.padding = 4 * density;
        this.radius = 2 * density;
        this.margin = 4 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = tagPaint(paint);
        // The margin is only reserved, never painted, which leaves a gap after the tag; 40px of
        // text at density 2 gives 40 + 16 + 8 = 64.
        return Math.round(p.measureText(text, start, end) + 2 * padding + margin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        float textWidth = p.measureText(text, start, end);
        Paint.FontMetrics fm = p.getFontMetrics();
        float centerY = (top + bottom) / 2f;
        float textHeight = fm.descent - fm.ascent;
        // The background is the text height plus 1px above and below, centred on the line's middle
        // rather than on its baseline.
        RectF rect = new RectF(x, centerY - textHeight / 2 - 1, x + textWidth + 2 * padding, centerY + textHeight / 2 + 1);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, bg);
        p.setColor(textColor);
        // Shifting by the mean of ascent and descent puts the glyphs' vertical middle on centerY.
        canvas.drawText(text, start, end, x + padding, centerY - (fm.ascent + fm.descent) / 2, p);
    }

    private Paint tagPaint(Paint paint) {
        // Copying the host paint keeps its typeface and other settings while leaving the caller's
        // paint untouched.
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        p.setFakeBoldText(boldText);
        return p;
    }
}
