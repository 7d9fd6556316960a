/*
 * Backs a ViewPager with two parallel lists, filled only through addFragment, so that the page and
 * the tab title at position i both come from entry i. getItem returns the stored instance rather
 * than building a new one, and getCount is the number of fragments added so far.
 */
package com.syreto.calcofclans.adapters.setup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages fragments in the order they are added, each with its own title.
 */
public class SetupActivityVPAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public SetupActivityVPAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        // Adding both entries together keeps the two lists the same length, so getPageTitle(i) is
        // valid for every position getCount allows.
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
