/*
 * Link movement method for TextView that swallows move events while the shared static flag
 * canScroll is false, so links still react to taps while drags do nothing; all other events go to
 * LinkMovementMethod. getInstance lazily creates and reuses one instance.
 */
package top.dorlatec.edgefix.common.widget.textview.expandable;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 描述:自定义linkmovementmethod，可拦截移动事件
 */
public class OverLinkMovementMethod extends LinkMovementMethod
{
    /**
     * 是否允许滚动，为false时截断移动事件
     */
    public static boolean canScroll = false;

    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    private static OverLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE && !canScroll)
        {
            // Returning true reports the move as handled, so LinkMovementMethod never sees it.
            return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance()
    {
        if (sInstance == null)
            sInstance = new OverLinkMovementMethod();

        return sInstance;
    }
}
