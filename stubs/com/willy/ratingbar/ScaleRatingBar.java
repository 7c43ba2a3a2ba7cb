// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar 1.5.x), which no registry serves.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The rating bar the layouts use; it behaves like BaseRatingBar without the scale animation. */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
