/*
 * Glide target that shows a loaded bitmap in an ImageView, then sets the view's height so the
 * bitmap keeps its aspect ratio at the view's current width.
 */
package top.dorlatec.edgefix.common.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The bitmap is set before the null check, so a null resource clears the image and leaves
        // the height unchanged.
        view.setImageBitmap(resource);
        if (resource == null) {
            return;
        }
        //得到bitmap的宽高
        int w = resource.getWidth();
        int h = resource.getHeight();
        //得到imageview的宽度
        double v = target.getWidth();

        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // The scale is view width divided by bitmap width; the 0.1 factors cancel out. For
        // example, a 1080-wide view and a 540x300 bitmap give a scale of 2 and a height of 600.
        // The view must already be laid out, because a width of 0 gives a height of 0.
        float bh = (float)(v*0.1)/(float)(w*0.1);
        layoutParams.height = (int)(h*bh);
        target.setLayoutParams(layoutParams);
    }
}
