// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), which no registry serves:
// builds the camera, gallery and crop intents and keeps track of the files they write.
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each camera or crop intent first creates an empty JPEG in takePhotoDir, named by a millisecond
 * timestamp, and remembers its path so the caller can read it after the result or delete it.
 * Deleting also clears that path. getFilePathFromUri reads a file: Uri's path directly and a
 * content: Uri's path from its DATA column.
 */
public class BGAPhotoHelper {

    private final File takePhotoDir;
    private String cameraFilePath;
    private String cropFilePath;

    public BGAPhotoHelper(File takePhotoDir) {
        this.takePhotoDir = takePhotoDir;
    }

    private File newImageFile() throws IOException {
        if (!takePhotoDir.exists() && !takePhotoDir.mkdirs()) {
            throw new IOException("cannot create " + takePhotoDir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(takePhotoDir, name);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    /** A camera intent writing into a new file under the photo directory. */
    public Intent getTakePhotoIntent() throws IOException {
        File file = newImageFile();
        cameraFilePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public Intent getChooseSystemGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /** A crop intent for the image at inputFilePath, writing a width x height image to a new file. */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        if (inputFilePath == null) {
            throw new IOException("no image to crop");
        }
        File output = newImageFile();
        cropFilePath = output.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(inputFilePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public String getCropFilePath() {
        return cropFilePath;
    }

    public void deleteCameraFile() {
        delete(cameraFilePath);
        cameraFilePath = null;
    }

    public void deleteCropFile() {
        delete(cropFilePath);
        cropFilePath = null;
    }

    private static void delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /** The file path behind a file: or content: Uri, or null when it has none. */
    public static String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = BGAPhotoPickerUtil.app().getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        return index >= 0 ? cursor.getString(index) : null;
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
