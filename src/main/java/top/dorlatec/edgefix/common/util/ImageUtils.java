package top.dorlatec.edgefix.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import top.dorlatec.edgefix.common.ui.BaseApplication;

public class ImageUtils {

    /**
     * Shrinks a photo so its longer side is at most MAX_SIDE and stores it as a JPEG in the cache
     * folder.
     */
    public static class Compress {
        private static final int MAX_SIDE = 1280;
        private static final int QUALITY = 80;

        /**
         * Returns the path of the compressed copy, or the original path when it cannot be read or
         * written.
         */
        public static String compress(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) return path;
            File out = new File(BaseApplication.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            } catch (Exception e) {
                return path;
            } finally {
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        }
    }
}
