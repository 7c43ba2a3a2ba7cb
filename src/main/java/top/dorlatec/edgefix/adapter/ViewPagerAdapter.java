/*
 * Serves guide pages by creating a new ImageView for each instantiated position and removing it in
 * destroyItem. The view itself is the page key, which isViewFromObject compares by identity.
 */
package top.dorlatec.edgefix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Guide pages: one full-size picture per drawable id.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<Integer> mImages;

    public ViewPagerAdapter(Context context, List<Integer> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // CENTER_CROP fills the page and trims the overflow, so pictures of another aspect ratio
        // are not letterboxed.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mImages.get(position));
        // MATCH_PARENT on both axes makes each picture fill the whole page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
