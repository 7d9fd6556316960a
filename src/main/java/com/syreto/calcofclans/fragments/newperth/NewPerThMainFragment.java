/*
 * Builds a swipeable pager with one NewPerThFragment per town hall level, from 1 up to
 * SetupSimpleGridAdapter.MAX_TH_LEVEL, each given its level through the "thlvl" argument. The host
 * activity's tab layout is then bound to that pager. The pager adapter must be set before
 * setupWithViewPager, which builds the tabs from it.
 */
package com.syreto.calcofclans.fragments.newperth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.adapters.newperth.NPTHViewPagerAdapter;
import com.syreto.calcofclans.adapters.setup.SetupSimpleGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewPerThMainFragment extends Fragment {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_per_th_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = (ViewPager) view.findViewById(R.id.fragment_new_per_th_main_view_pager);
        initViewPager();
        // The tab layout belongs to the host activity, not to this fragment's own layout.
        mTabLayout = (TabLayout) getActivity().findViewById(R.id.activity_main_tablayout);
        initTabLayout();
    }

    private void initViewPager() {
        // The capacity of 10 is only a starting size; the list grows to MAX_TH_LEVEL entries.
        List<Fragment> list = new ArrayList<Fragment>(10);
        for (int i = 1; i <= SetupSimpleGridAdapter.MAX_TH_LEVEL; i++) {
            NewPerThFragment frag = new NewPerThFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("thlvl", i);
            frag.setArguments(bundle);
            list.add(frag);
        }
        // The child fragment manager keeps the page fragments nested inside this fragment.
        mViewPager.setAdapter(new NPTHViewPagerAdapter(getChildFragmentManager(), list));
    }

    private void initTabLayout() {
        // Scrollable mode keeps many level tabs at their natural width instead of squeezing them
        // to fit.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        mTabLayout.setupWithViewPager(mViewPager);
    }
}
