package com.syreto.calcofclans.adapters.newperth;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.syreto.calcofclans.adapters.setup.SetupActivityVPAdapter;

import java.util.List;

/**
 * One page per town hall level: the page at position i shows town hall i + 1.
 */
public class NPTHViewPagerAdapter extends SetupActivityVPAdapter {

    public NPTHViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        for (int i = 0; i < fragments.size(); i++)
            addFragment(fragments.get(i), "TH " + (i + 1));
    }
}
