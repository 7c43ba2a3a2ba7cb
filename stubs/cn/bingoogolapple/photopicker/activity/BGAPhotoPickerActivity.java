// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), which no registry serves.
// There is no gallery UI: the activity returns the photos it was given as already selected plus
// the paths in the extra "pickPhotos" (which a test supplies), at most maxChooseCount of them,
// under "EXTRA_SELECTED_PHOTOS" with RESULT_OK; with no photos at all it returns RESULT_CANCELED.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

/**
 * Returns its result and finishes from onCreate, before any view is shown. The photos already
 * selected are never trimmed to the cap: with three selected and a max of 2, all three come back
 * and no picked path is added. IntentBuilder only fills the extras that onCreate reads.
 */
public class BGAPhotoPickerActivity extends Activity {

    public static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    public static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    public static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    public static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    public static final String EXTRA_PICK_PHOTOS = "pickPhotos";

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return photos == null ? new ArrayList<String>() : photos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int max = Math.max(1, intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        ArrayList<String> chosen = new ArrayList<>(getSelectedPhotos(intent));
        ArrayList<String> picked = intent.getStringArrayListExtra(EXTRA_PICK_PHOTOS);
        if (picked != null) {
            for (String path : picked) {
                if (chosen.size() < max && !chosen.contains(path)) {
                    chosen.add(path);
                }
            }
        }
        if (chosen.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, chosen));
        }
        finish();
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File cameraFileDir) {
            if (cameraFileDir != null) {
                intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir.getAbsolutePath());
            }
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
