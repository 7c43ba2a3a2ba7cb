package cn.droidlover.xdroidmvp.imageloader;

/**
 * Hands out the app's image loader.
 */
public class ILFactory {

    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }
}
