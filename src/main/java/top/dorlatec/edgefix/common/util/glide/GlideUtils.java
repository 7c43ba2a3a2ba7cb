/*
 * Loads a URL into an ImageView with Glide, adding one of three treatments: a centre crop with
 * rounded corners, a circle crop, or no transform. Each call also sets default placeholder
 * drawables. Every path ends in load, which does nothing when the context or the view is null.
 * Corner radii are converted from dp to pixels with the system density before use.
 */
package top.dorlatec.edgefix.common.util.glide;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import top.dorlatec.edgefix.common.R;

/**
 * Image loading into ImageViews; radii are in dp, and a radius of 0 means square corners.
 */
public class GlideUtils {
    /**
     * Radius in dp used by the three-argument loadRound.
     */
    private static final int DEFAULT_RADIUS = 4;

    public static void loadRound(Context context, String url, ImageView imageView) {
        loadRound(context, DEFAULT_RADIUS, url, imageView);
    }

    public static void loadRound(Context context, int radius, String url, ImageView imageView) {
        // CenterCrop runs before RoundedCorners so the corners are cut from the cropped image; a
        // radius of 0 or less falls back to a plain centre crop.
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dp(radius)))
                : new RequestOptions().centerCrop();
        // The same square default shows while loading and again if the load fails.
        load(context, url, imageView, options.placeholder(R.drawable.ic_pic_default_square).error(R.drawable.ic_pic_default_square));
    }

    public static void loadRoundNone(Context context, String url, ImageView imageView) {
        // No transform is added, so the image keeps the ImageView's own scale type.
        load(context, url, imageView, new RequestOptions().placeholder(R.drawable.ic_pic_default_square));
    }

    /**
     * Rounds only the two top corners.
     */
    public static void loadRoundTopLeftRight(Context context, int radius, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GranularRoundedCorners(dp(radius), dp(radius), 0, 0));
        load(context, url, imageView, options.placeholder(R.drawable.ic_pic_default_square));
    }

    /**
     * Round avatar; until (or unless) it loads, the default head for the sex (1 man, else woman).
     */
    public static void loadhead(Context context, String url, ImageView imageView, int sex) {
        // Any sex value other than 1, including 0, gets the woman head.
        int head = sex == 1 ? R.drawable.ic_avatar_man : R.drawable.ic_avatar_women;
        load(context, url, imageView, new RequestOptions().circleCrop().placeholder(head).error(head));
    }

    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    private static int dp(int value) {
        // Same conversion as ScreenUtils.dpToPx: 4 dp at density 3.0 gives 12 px.
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
