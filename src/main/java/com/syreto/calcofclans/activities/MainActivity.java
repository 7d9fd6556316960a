/*
 * Hosts the app's main screen: a toolbar, a navigation drawer, a tab strip, a floating action
 * button and one content area whose fragment is swapped by navigateTo. onCreate builds the views
 * through initViews before its first navigateTo, because navigateTo reads the fab, the tab strip
 * and the drawer's menu. Drawer picks, the first-launch dialog and the back button all go through
 * navigateTo. That method chooses one of four fragments held in a static array and sets the title,
 * fab and tab visibility to match. The options menu opens the about screen or launches the game
 * itself.
 */
package com.syreto.calcofclans.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.fragments.ads.MyAdFragment;
import com.syreto.calcofclans.fragments.myvillage.MyVillageFragment;
import com.syreto.calcofclans.fragments.newperth.NewPerThMainFragment;
import com.syreto.calcofclans.fragments.todo.TodoMainFragment;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.models.statics.Ads;

public class MainActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavView;
    private FloatingActionButton mFab;
    private TabLayout mTabLayout;

    /**
     * Created once, when the class loads, and reused by every navigateTo call; index 0 is the
     * to-do screen, 1 the per-town-hall screen, 2 the village screen and 3 the ads screen.
     */
    private static Fragment[] fragments = new Fragment[]{new TodoMainFragment(), new NewPerThMainFragment(), new MyVillageFragment(), new MyAdFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The flag starts out true and is cleared only by "Yes" or "No". "Remind me.." has no
        // listener, so it just closes the dialog and leaves the flag true, and the dialog comes
        // back on the next onCreate.
        if (Pref.get("firstlaunch", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog d = builder.setTitle(getString(R.string.dialog_first_launch)).setMessage(getString(R.string.dialog_first_launch_ads_message)).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Pref.save("firstlaunch", false);
                    // Choosing "Yes" sends the user straight to the ads screen. That navigateTo
                    // runs after the initViews and to-do navigation below, so it replaces the
                    // to-do screen.
                    navigateTo(R.id.main_navigation_ads, "Support");
                }
            }).setNeutralButton("Remind me..", null).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Pref.save("firstlaunch", false);
                }
            }).create();

            d.show();
        }

        // The views must be looked up before navigateTo runs, because navigateTo calls mFab,
        // mTabLayout and mNavView directly.
        initViews();
        navigateTo(R.id.main_navigation_todo, "To Do");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Pref.getInstance(this);

        // Loads an interstitial every time the activity comes to the foreground, using the unit id
        // from resources.
        Ads.prepareInterstitial(this, getResources().getString(R.string.interstitial_ad_unit_id));
    }

    private void initViews() {
        setupToolbar(R.id.activity_main_toolbar);
        setupNavView(R.id.activity_main_navigationview);
        setupDrawerLayout(R.id.activity_main_drawer_layout);
        setupFab(R.id.activity_main_fab);

        mTabLayout = (TabLayout) findViewById(R.id.activity_main_tablayout);
    }

    private void setupToolbar(int viewId) {
        mToolbar = (Toolbar) findViewById(viewId);
        setSupportActionBar(mToolbar);
    }

    private void setupNavView(int viewId) {
        mNavView = (NavigationView) findViewById(viewId);
        mNavView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Closes the drawer first, so the swapped fragment is visible at once; returning
                // true marks the picked item as selected.
                mDrawerLayout.closeDrawers();

                navigateTo(menuItem.getItemId(), menuItem.getTitle().toString());

                return true;
            }
        });
        mNavView.inflateHeaderView(R.layout.header_navigation_view);
    }

    private void setupDrawerLayout(int viewId) {
        mDrawerLayout = (DrawerLayout) findViewById(viewId);
        // Ties the drawer to the toolbar's home button; syncState below sets the icon to match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    private void setupFab(int viewId) {
        mFab = (FloatingActionButton) findViewById(viewId);
        mFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fab is only visible on the to-do screen, so this army builder launch can
                // only be reached from there.
                startActivity(new Intent(MainActivity.this, ArmyBuilderUC.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for unknown items so the framework can pass them on, and also when the
        // game can't be launched.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_main_about:
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.action_main_launch_coc:
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which is the case the toast reports.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.supercell.clashofclans");
                if (launchIntent == null) {
                    Toast.makeText(this, "Clash of Clans not installed", Toast.LENGTH_LONG).show();
                    handled = false;
                } else {
                    startActivity(launchIntent);
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Change fragment to clicked item, set title to title of fragment and show fab
     */
    private void navigateTo(int id, String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        // Hides the fab for every id except the to-do one; only the to-do case shows it again. An
        // unknown id falls through to the default branch, which shows fragment 0 and the tabs
        // while the fab stays hidden.
        if (id != R.id.main_navigation_todo) {
            mFab.hide();
        }

        Fragment frag;
        switch (id) {
            case R.id.main_navigation_todo:
                frag = fragments[0];

                if (!mFab.isShown()) {
                    mFab.show();
                }
                // The tab strip is visible on the to-do and per-town-hall screens and gone on the
                // village and ads screens.
                if (!mTabLayout.isShown()) {
                    mTabLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.main_navigation_new_per_th:
                frag = fragments[1];

                if (!mTabLayout.isShown()) {
                    mTabLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.main_navigation_my_village:
                frag = fragments[2];

                if (mTabLayout.isShown()) {
                    mTabLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.main_navigation_ads:
                frag = fragments[3];
                if (mTabLayout.isShown()) {
                    mTabLayout.setVisibility(View.GONE);
                }
                break;
            default:
                frag = fragments[0];

                if (!mTabLayout.isShown()) {
                    mTabLayout.setVisibility(View.VISIBLE);
                }
                break;
        }

        // replace removes whatever fragment is in the content view and puts in the chosen shared
        // instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_content_view, frag).commit();

        // Keeps the drawer's highlight in step with the screen, including when navigation comes
        // from the dialog or the back button.
        mNavView.setCheckedItem(id);
    }

    /**
     * Force recreation of fragment
     */
    public void reinstantiateFragment(Fragment f) {
        // Detaching and then attaching in one transaction makes the fragment drop its view and
        // build it again, while the same instance stays in place.
        getSupportFragmentManager().beginTransaction().detach(f).attach(f).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fab is hidden on every screen except the to-do one, so back first returns to the
        // to-do screen. Only a back press from the to-do screen leaves the activity.
        if (!mFab.isShown()) {
            navigateTo(R.id.main_navigation_todo, "Todo");
        } else {
            super.onBackPressed();
        }
    }

}
