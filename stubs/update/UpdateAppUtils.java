// Stand-in for UpdateAppUtils (com.teprinciple:updateapputils 2.x), which no registry serves.
// Nothing is downloaded. update() opens UpdateAppActivity showing the app's custom layout (UI type
// "CUSTOM"); when that cannot be shown (other UI type, no layout, activity not declared) the
// listener's onError is called instead.
package update;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    String apkUrl;
    CharSequence updateTitle;
    CharSequence updateContent;
    UiConfig uiConfig = new UiConfig();
    UpdateConfig updateConfig = new UpdateConfig();
    UpdateDownloadListener downloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        uiConfig = config;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        updateConfig = config;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        downloadListener = listener;
        return this;
    }

    public void update() {
        Context app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            fail(e);
            return;
        }
        Intent intent = new Intent(app, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any UI type other than CUSTOM fails here, whereas the library draws its own dialogs for
        // its other UI types.
        if (uiConfig == null || !"CUSTOM".equals(uiConfig.getUiType()) || uiConfig.getCustomLayoutId() == null) {
            fail(new UnsupportedOperationException("only the custom update dialog is available"));
        } else if (app.getPackageManager().resolveActivity(intent, 0) == null) {
            fail(new IllegalStateException("update.UpdateAppActivity is not declared in the manifest"));
        } else {
            app.startActivity(intent);
        }
    }

    void fail(Throwable e) {
        if (downloadListener != null) {
            downloadListener.onError(e);
        }
    }
}
