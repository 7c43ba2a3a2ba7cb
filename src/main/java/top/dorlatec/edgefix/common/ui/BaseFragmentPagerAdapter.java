/*
 * Serves a list of fragments to a ViewPager by position, with the page count equal to the list
 * size.
 */
package top.dorlatec.edgefix.common.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//普通的fragmentPagerAdapter
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mDataList;
    private boolean isDestroyItem;

    /**
     * Starts with an empty list and isDestroyItem false, so getCount returns 0.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mDataList = new ArrayList<>();
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> mDataList, boolean isDestroyItem) {
        super(fm);
        // Keeps the caller's list reference, so later changes to that list show up in getItem and
        // getCount.
        this.mDataList = mDataList;
        this.isDestroyItem = isDestroyItem;
    }

    @Override
    public Fragment getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // When isDestroyItem is false, pages that scroll out of range are never removed, so every
        // fragment once shown stays attached in the FragmentManager.
        if (isDestroyItem)
            super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

}
