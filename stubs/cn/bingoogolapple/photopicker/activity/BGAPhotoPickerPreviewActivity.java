// Stand-in for the customised BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), which no registry
// serves. getPhotoIntent opens the picker for up to max new photos; the activity itself picks the
// same way as BGAPhotoPickerActivity.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;

public class BGAPhotoPickerPreviewActivity extends BGAPhotoPickerActivity {

    public static Intent getPhotoIntent(int max, Context context) {
        return new IntentBuilder(context).maxChooseCount(max).pauseOnScroll(false).build();
    }
}
