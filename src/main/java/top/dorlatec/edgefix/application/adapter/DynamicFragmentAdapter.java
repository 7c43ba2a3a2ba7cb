/*
 * Feeds a replaceable list of fragments to a ViewPager through FragmentStatePagerAdapter. After
 * updateData swaps the list and notifies the pager, getItemPosition gives POSITION_NONE to
 * fragments no longer listed, so the pager destroys them. destroyItem then removes those fragments
 * directly, and instantiateItem adds the list's fragment when the superclass hands back a
 * different one cached for that slot.
 */
package top.dorlatec.edgefix.application.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * A private copy of the caller's fragments; a null list leaves it empty, so getCount returns
     * 0.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;

    public DynamicFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragmentManager = fm;
        if (fragments == null) {
            return;
        }
        mFragments.addAll(fragments);
    }

    /**
     * A null argument is ignored and the current pages stay; otherwise the whole list is replaced
     * before the pager is told to refresh.
     */
    public void updateData(List<Fragment> fragments) {
        if (fragments == null) {
            return;
        }
        mFragments.clear();
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Example: if [A, B] is replaced by [B], B reports 0 and A reports POSITION_NONE, so the pager
     * drops A.
     */
    @Override
    public int getItemPosition(Object object) {
        // 如果Fragment还没有Destory，Adapter调用物理删除时，手动刷新
        return (((Fragment)object).isAdded() && mFragments.contains(object)) ? mFragments.indexOf(object)
                                                                             : POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mFragments.contains(object)) {
            super.destroyItem(container, position, object);
        } else {
            // A fragment dropped from the list is removed at once with its own transaction instead
            // of going through the superclass.
            mFragmentManager.beginTransaction().remove((Fragment)object).commitNowAllowingStateLoss();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragmentFromSuperMethod = (Fragment)super.instantiateItem(container, position);
        Fragment willAddFragment = mFragments.get(position);
        if (fragmentFromSuperMethod == willAddFragment) {
            return fragmentFromSuperMethod;
        }
        // 当前位置的Fragment已被替换，手动添加新的Fragment
        mFragmentManager.beginTransaction()
                .add(container.getId(), willAddFragment)
                .commitNowAllowingStateLoss();
        return willAddFragment;
    }

    @Override
    public Parcelable saveState() {
        // Returns null in place of the superclass's saved fragment states.
        return null;
    }
}
