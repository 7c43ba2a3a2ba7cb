// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), which no registry serves:
// shows short messages with the running application's context.
package cn.bingoogolapple.photopicker.util;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class BGAPhotoPickerUtil {

    /** The running application, found without a caller-supplied context. */
    static Context app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    public static void show(@StringRes int resId) {
        show(app().getString(resId));
    }

    public static void show(CharSequence text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }
}
