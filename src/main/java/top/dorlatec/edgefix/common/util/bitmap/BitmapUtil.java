package top.dorlatec.edgefix.common.util.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;

import top.dorlatec.edgefix.common.util.toast.ToastUtil;

public class BitmapUtil {
    private static final int MAX_BYTES = 1024 * 1024;

    /**
     * Draws the view as it is laid out now onto a white bitmap of its size.
     */
    public static Bitmap createBitmap(View view) {
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Re-encodes as JPEG, lowering the quality until it fits in 1 MB (or quality reaches 10).
     */
    public static Bitmap compressQuality(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Saves the bitmap to the gallery under the given title and tells the user the result.
     */
    public static void saveBitmap(Bitmap bitmap, String title, Context context) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                title + "_" + System.currentTimeMillis(), title);
        ToastUtil.showToast(uri != null ? "图片已保存到相册" : "图片保存失败");
    }
}
