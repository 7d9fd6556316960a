package com.syreto.calcofclans.fragments.todo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.adapters.todo.TodoVPAdapter;
import com.syreto.calcofclans.controllers.TodoController;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.interfaces.todo.LayoutChangeable;
import com.syreto.calcofclans.interfaces.todo.Setupable;
import com.syreto.calcofclans.interfaces.todo.Sortable;
import com.syreto.calcofclans.models.Entity;

import java.util.Comparator;

public class TodoMainFragment extends Fragment {

    /**
     * These values are passed to each child's changeLayout, where anything other than
     * LAYOUT_COLUMNS gives a single-column list.
     */
    public static final int LAYOUT_ROWS = 0;
    public static final int LAYOUT_COLUMNS = 1;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    /**
     * The array index must match the pager position, because the menu and dialog callbacks look up
     * the current child by mViewPager.getCurrentItem().
     */
    private Fragment[] mFragments = {
            new TodoBuildingsFragment(),
            new TodoLaboratoryFragment(),
    };

    /**
     * Holds the current layout (LAYOUT_ROWS or LAYOUT_COLUMNS); children read it through getState
     * when their views are created.
     */
    private int mState;
    private TodoController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before the pager adds the child fragments, which fetch it in their onCreate,
        // and before super.onCreate, which brings back and creates the children after a restore.
        // Town hall level defaults to 1.
        controller = new TodoController(getActivity(), Pref.get("townhalllevel", 1));

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // The fallback is LAYOUT_COLUMNS, the same default as a fresh start.
        if(savedInstanceState != null) mState = savedInstanceState.getInt("mState", LAYOUT_COLUMNS);
        else mState = LAYOUT_COLUMNS;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_todo_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        mViewPager = (ViewPager) view.findViewById(R.id.fragment_todo_main_viewpager);
        initViewPager();

        // The TabLayout belongs to the activity's layout, not to this fragment's view, so it is
        // looked up through the activity.
        mTabLayout = (TabLayout) getActivity().findViewById(R.id.activity_main_tablayout);
        setupTabLayout();
    }

    // ## VIEWPAGER ######################################################################################################

    private void initViewPager() {

        mViewPager.setAdapter(new TodoVPAdapter(getChildFragmentManager(), mFragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Lab page re-checks on selection because another tab may have changed the
                // controller. It rebuilds only when hasChanged(LABORATORY) reports a change.
                if(mFragments[position] instanceof TodoLaboratoryFragment) ((TodoLaboratoryFragment)mFragments[position]).updateMyView();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupTabLayout() {

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);

    }

    // ## OPTIONSMENU ####################################################################################################

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.todo, menu);
        // The icon shows the layout a tap would switch to: a list icon while in columns, and a
        // grid icon while in rows.
        menu.findItem(R.id.action_todo_changelayout).setIcon(mState == LAYOUT_COLUMNS ? R.drawable.ic_list_black_24dp : R.drawable.ic_view_module_black_24dp);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public int getState() {
        return mState;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unknown items return false, so other menu handlers can still process them.
        boolean handled = false;

        switch (item.getItemId()) {

            case R.id.action_todo_changelayout: {

                // Toggles the state and the controller's list flag together, so the two always
                // agree.
                if (mState == LAYOUT_COLUMNS) {
                    mState = LAYOUT_ROWS;
                    controller.setShowAsList(true);
                } else {
                    mState = LAYOUT_COLUMNS;
                    controller.setShowAsList(false);
                }

                for (Fragment frag : mFragments) {
                    if (frag instanceof LayoutChangeable) {
                        ((LayoutChangeable) frag).changeLayout(mState);
                    }
                }

                // Rebuilding the menu runs onCreateOptionsMenu again, which swaps the icon to
                // match the new state.
                getActivity().invalidateOptionsMenu();
                handled = true;
                break;
            }

            case R.id.action_todo_sort: {

                launchSimpleSortDialog();
                handled = true;
                break;

            }

            case R.id.action_todo_setup: {
                ((Setupable) mFragments[mViewPager.getCurrentItem()]).setup();
                handled = true;
                break;
            }


        }
        return handled;
    }

    private void launchSimpleSortDialog() {
        String[] list = new String[]{
                "Cost",
                "Level",
                "Name"
        };
        // Indexed in step with the labels, so the tapped row picks its comparator; for example,
        // which = 1 is "Level", which gives Entity.Comparators.LEVEL.
        final Comparator[] comparators = new Comparator[]{
                Entity.Comparators.COST,
                Entity.Comparators.LEVEL,
                Entity.Comparators.NAME
        };

        new AlertDialog.Builder(getActivity())
                .setTitle("Sort By")
                .setItems(list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        // Sorting applies only to the page that is visible when the row is tapped,
                        // and only if that page implements Sortable.
                        if (mFragments[mViewPager.getCurrentItem()] instanceof Sortable)
                            ((Sortable) mFragments[mViewPager.getCurrentItem()]).sort(comparators[which]);

                    }
                })
                .create()
                .show();
    }

    // ## ACCESS #########################################################################################################

    public TodoController getController() {
        return controller;
    }

    // ## LIFECYCLE ######################################################################################################

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read back in onCreate; no other state is written here.
        outState.putInt("mState", mState);
    }

}
