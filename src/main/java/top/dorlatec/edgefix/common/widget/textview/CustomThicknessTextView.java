/*
 * Draws text a little heavier than its typeface. Just before the normal text drawing, it switches
 * the view's paint to fill-and-stroke with a half-dp stroke.
 */
package top.dorlatec.edgefix.common.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import top.dorlatec.edgefix.common.util.ScreenUtils;

public class CustomThicknessTextView extends AppCompatTextView {

    private float strokeWidth = ScreenUtils.dpToPx(0.5f);

    public CustomThicknessTextView(Context context) {
        this(context, null);
    }

    public CustomThicknessTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomThicknessTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on every draw and sets the paint before super.onDraw, because super.onDraw renders the
     * text with that same paint.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
