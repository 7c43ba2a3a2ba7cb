package top.dorlatec.edgefix.common.util;

import android.content.Context;

public class UIUtils {

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        return new int[]{ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context)};
    }
}
