// Stand-in for BadgeView (q.rorbin:badgeview 1.1.x), which no registry serves: its dp helper.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
