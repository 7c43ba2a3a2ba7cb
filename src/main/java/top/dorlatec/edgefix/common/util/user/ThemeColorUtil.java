/*
 * Gathers the theme's resources: getMainThemeColor resolves a colour int through the application
 * context, while every other getter returns a drawable resource ID that the caller still has to
 * load.
 */
package top.dorlatec.edgefix.common.util.user;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.ui.BaseApplication;

public class ThemeColorUtil {

    public static int getMainThemeColor(){
        return BaseApplication.getContext().getResources().getColor(R.color.color_main_theme);
    }

    /**
     * The returned int is a resource ID, not a Drawable, so pass it to methods such as
     * setBackgroundResource.
     */
    public static int getBtnThemeSelect(){
        return R.drawable.btn_theme_select;
    }

    public static int getBtnThemeSelectLine(){
        return R.drawable.btn_theme_select_line;
    }
    
    public static int getMainThemeBtnRound(){
        return R.drawable.bg_round_theme_color;
    }

    public static int getSkuBg(){
        return R.drawable.bg_round_theme_color_line_sku;
    }

    public static int getSkuNoneBg(){
        return R.drawable.bg_round_theme_color_line_sku_none;
    }

    public static int getProgress_d(){
        return R.drawable.ic_progress_d;
    }

    public static int getCheckbox(){
        return R.drawable.feedback_radio_button;
    }
}
