package com.syreto.calcofclans.adapters.newperth;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per town hall level: the page at position i shows town hall i + 1.
 */
public class NPTHViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public NPTHViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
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
        return "TH " + (position + 1);
    }
}
