package top.dorlatec.edgefix.common.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import top.dorlatec.edgefix.common.R;

/**
 * Pop-up of the popupwindow_custom layout, width x height px, opened at the anchor's right edge at
 * the top of the window; a tap on it or outside closes it.
 */
public class CustomPopupWindow extends PopupWindow {
    private final View mAnchor;

    public CustomPopupWindow(Context context, View anchor, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.popupwindow_custom, null), width, height, true);
        mAnchor = anchor;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        getContentView().setOnClickListener(v -> dismiss());
    }

    public void show() {
        int[] location = new int[2];
        mAnchor.getLocationInWindow(location);
        showAtLocation(mAnchor, Gravity.TOP | Gravity.START, location[0] + mAnchor.getWidth() - getWidth(), 0);
    }
}
