package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

/**
 * Loads images (URLs or local file paths) into ImageViews. options may be null.
 */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    void loadCircle(String url, ImageView target, Options options);

    /**
     * radius is in dp.
     */
    void loadCorner(String url, ImageView target, int radius, Options options);

    /**
     * Drawable shown while loading and drawable shown when the load fails; 0 means none.
     */
    class Options {

        public int loadingResId;
        public int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
