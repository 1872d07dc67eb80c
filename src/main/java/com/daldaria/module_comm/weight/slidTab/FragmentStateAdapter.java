/*
 * FragmentStatePagerAdapter over its own copies of a fragment list and a title list, which setData
 * replaces together; pages out of view are destroyed with their state saved. POSITION_NONE makes a
 * ViewPager drop all pages after each replacement. destroyItem first removes a fragment that is no
 * longer the one at its position.
 */
package com.daldaria.module_comm.weight.slidTab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description:标签页的 Fragment 适配器（页面可整体替换；不可见的页面会被回收）
 */
public class FragmentStateAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final FragmentManager fm;

    public FragmentStateAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
    }

    /**
     * 替换全部页面与标题
     */
    public void setData(List<Fragment> fragments, List<String> titles) {
        List<Fragment> newFragments = new ArrayList<>(fragments);
        List<String> newTitles = new ArrayList<>(titles);
        this.fragments.clear();
        this.fragments.addAll(newFragments);
        this.titles.clear();
        this.titles.addAll(newTitles);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // A fragment that is still added but is no longer at its position, or whose position is
        // past the end of the new list, is removed at once. The base destroyItem saves state only
        // for added fragments, so it then stores none for that position, and a new page there
        // doesn't start from the old page's state.
        if (fragment.isAdded() && (position >= fragments.size() || fragments.get(position) != fragment)) {
            fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        super.destroyItem(container, position, object);
    }
}
