// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar 1.5.x), which no registry serves.
// A row of five stars; tapping star n sets the rating to n. Filled stars show the filled drawable
// (or are fully opaque when none is set), empty ones are faded.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        // The AttributeSet only reaches LinearLayout, so the library's XML attributes for star
        // count, rating and drawables have no effect in this stub and must be set in code.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int star = i + 1;
            ImageView view = new ImageView(getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEnabled()) {
                        changeRating(star, true);
                    }
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        render();
    }

    private void render() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView view = (ImageView) getChildAt(i);
            // Fractional ratings are drawn as whole stars: 2.5 rounds to 3 filled and 2.4 to 2,
            // while the library can fill part of a star.
            boolean filled = i < Math.round(rating);
            Drawable d = filled ? filledDrawable : (emptyDrawable != null ? emptyDrawable : filledDrawable);
            view.setImageDrawable(d == null ? null : d.getConstantState() == null ? d : d.getConstantState().newDrawable().mutate());
            view.setAlpha(filled || emptyDrawable != null ? 1f : 0.3f);
        }
    }

    private void changeRating(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(numStars, value));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        render();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        buildStars();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    public float getRating() {
        return rating;
    }

    public void setFilledDrawableRes(@DrawableRes int res) {
        filledDrawable = ContextCompat.getDrawable(getContext(), res);
        render();
    }

    public void setEmptyDrawableRes(@DrawableRes int res) {
        emptyDrawable = ContextCompat.getDrawable(getContext(), res);
        render();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
