package com.syreto.calcofclans.adapters.todo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages the To Do tabs. Array order is tab order: buildings, then laboratory.
 */
public class TodoVPAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"Buildings", "Laboratory"};

    private Fragment[] mFragments;

    public TodoVPAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
