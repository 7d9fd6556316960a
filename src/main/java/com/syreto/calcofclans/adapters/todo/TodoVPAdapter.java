package com.syreto.calcofclans.adapters.todo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.syreto.calcofclans.adapters.setup.SetupActivityVPAdapter;

/**
 * Pages the To Do tabs. Array order is tab order: buildings, then laboratory.
 */
public class TodoVPAdapter extends SetupActivityVPAdapter {

    private static final String[] TITLES = {"Buildings", "Laboratory"};

    public TodoVPAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        for (int i = 0; i < fragments.length; i++)
            addFragment(fragments[i], TITLES[i]);
    }
}
