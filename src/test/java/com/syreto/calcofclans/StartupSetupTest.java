/*
 * Drives the startup and setup screens under Robolectric as a user would: clicking the startup
 * button, picking a town hall in the grid dialog, paging with the next button and finishing with
 * the floating action button. After each step the tests check the Pref keys and the activity
 * started next. Screens hand state on through Pref keys such as townhalllevel, data_stored,
 * setupdone and labdone, and through the FRESH_SETUP and TYPE extras. TestSupport.idle() follows
 * clicks whose work is posted, so that fragments and dialogs exist before they are looked up. Each
 * test starts from TestSupport.freshStart().
 */
package com.syreto.calcofclans;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.syreto.calcofclans.activities.MainActivity;
import com.syreto.calcofclans.activities.StartupActivity;
import com.syreto.calcofclans.adapters.setup.SetupActivityVPAdapter;
import com.syreto.calcofclans.dialogs.setup.SetupItemDialog;
import com.syreto.calcofclans.dialogs.startup.SimpleEntityGridDialog;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.setup.SetupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.syreto.calcofclans.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 to 4: startup, picking the town hall, and the buildings and laboratory setups.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupSetupTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    @Test
    public void startupOpensTheGridOrAsksAboutStoredDataOrGoesToMain() {
        StartupActivity first = Robolectric.setupActivity(StartupActivity.class);
        // With nothing stored, the click opens the town hall grid dialog under the tag "setup".
        first.findViewById(R.id.activity_startup_button).performClick();
        TestSupport.idle();
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("setup") instanceof SimpleEntityGridDialog);

        // With data stored, the click asks first; the negative button clears data_stored, leaves
        // townhalllevel reading 1 and opens the grid.
        Pref.save("data_stored", true);
        Pref.save("townhalllevel", 4);
        StartupActivity second = Robolectric.setupActivity(StartupActivity.class);
        second.findViewById(R.id.activity_startup_button).performClick();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Previous Data Found", shadowOf(asked).getTitle().toString());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(Pref.get("data_stored", false));
        assertEquals(1, Pref.get("townhalllevel", 1));
        assertTrue(second.getSupportFragmentManager().findFragmentByTag("setup") instanceof SimpleEntityGridDialog);

        Pref.save("data_stored", true);
        StartupActivity third = Robolectric.setupActivity(StartupActivity.class);
        third.findViewById(R.id.activity_startup_button).performClick();
        // The positive button keeps the stored data and opens SetupActivity without FRESH_SETUP,
        // so the stored amounts are kept.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        Intent setup = shadowOf(third).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        assertFalse(setup.getBooleanExtra(SetupActivity.FRESH_SETUP, false));

        // Once setupdone is saved, creating the activity alone, with no click, starts MainActivity
        // and finishes the startup screen.
        Pref.save("setupdone", true);
        StartupActivity done = Robolectric.setupActivity(StartupActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void pickingATownHallStoresItAndStartsAFreshSetup() {
        StartupActivity activity = Robolectric.setupActivity(StartupActivity.class);
        activity.findViewById(R.id.activity_startup_button).performClick();
        TestSupport.idle();
        SimpleEntityGridDialog grid = (SimpleEntityGridDialog) activity.getSupportFragmentManager().findFragmentByTag("setup");
        RecyclerView levels = (RecyclerView) grid.getView().findViewById(R.id.bottomsheet_grid_recyclerview);
        // Eleven town hall levels are offered.
        assertEquals(11, levels.getAdapter().getItemCount());

        // Adapter positions start at 0, so position 6 holds Level 7.
        View level7 = levels.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("Level 7", text(level7, R.id.grid_item_tv));
        level7.performClick();

        // One tap stores the level, marks data as stored, starts a fresh setup and finishes the
        // startup screen.
        assertEquals(7, Pref.get("townhalllevel", 1));
        assertTrue(Pref.get("data_stored", false));
        Intent setup = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        assertTrue(setup.getBooleanExtra(SetupActivity.FRESH_SETUP, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buildingsSetupStoresAmountsAndLevelsThenOpensTheLabSetup() {
        Pref.save("townhalllevel", 3);
        Pref.save("Cannons_lvl_1", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupActivity.class).putExtra(SetupActivity.FRESH_SETUP, true);
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class, intent).setup();
        SetupActivity activity = controller.get();
        TestSupport.idle();
        assertEquals("Town Hall 3", activity.getSupportActionBar().getTitle().toString());
        // A fresh setup clears amounts saved earlier, such as the two level-1 cannons.
        assertEquals(0, Pref.get("Cannons_lvl_1", 0));

        ViewPager pager = (ViewPager) activity.findViewById(R.id.activity_setup_viewpager);
        SetupActivityVPAdapter pages = (SetupActivityVPAdapter) pager.getAdapter();
        // Town hall 3 gives thirteen setup pages, Gold Mines first.
        assertEquals(13, pages.getCount());
        assertEquals("Gold Mines", pages.getPageTitle(0));

        // Gold Mines: 3 allowed, a grid of level cards; two at level 2.
        View goldMines = pages.getItem(0).getView();
        RecyclerView cards = (RecyclerView) goldMines.findViewById(R.id.fragment_setup_recyclerview);
        // The card at position 1 opens a level dialog tagged with the entity name; its seekbar
        // maximum of 3 is the number of Gold Mines allowed.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.idle();
        SetupItemDialog dialog = (SetupItemDialog) activity.getSupportFragmentManager().findFragmentByTag("Gold Mines");
        SeekBar amount = (SeekBar) dialog.getView().findViewById(R.id.bottomsheet_setup_seekbar);
        assertEquals(3, amount.getMax());
        dialog.getView().findViewById(R.id.bottomsheet_setup_increase_bt).performClick();
        dialog.getView().findViewById(R.id.bottomsheet_setup_increase_bt).performClick();
        // Two increase clicks set the amount to 2, and Done updates the page title to "(2/3)".
        dialog.getView().findViewById(R.id.bottomsheet_setup_done_bt).performClick();
        TestSupport.idle();
        assertEquals("Gold Mines (2/3)", text(goldMines, R.id.fragment_setup_title_tv));

        // Laboratory (page 7) is owned once: a level seekbar.
        View next = activity.findViewById(R.id.activity_setup_btbar_next);
        // Six next clicks move from page 0 to index 6, the Laboratory page.
        for (int i = 0; i < 6; i++) next.performClick();
        TestSupport.idle();
        View lab = pages.getItem(6).getView();
        // The set-level button shows the single-level controls, and one increase gives level 1.
        lab.findViewById(R.id.fragment_setup_single_setlevel_bt).performClick();
        assertEquals(View.VISIBLE, lab.findViewById(R.id.fragment_setup_single_ll).getVisibility());
        lab.findViewById(R.id.fragment_setup_single_increase_bt).performClick();
        assertEquals("Level 1", text(lab, R.id.fragment_setup_single_level_tv));

        View fab = activity.findViewById(R.id.activity_setup_fab);
        // Six more clicks reach index 12, the last page, where the floating action button becomes
        // visible.
        for (int i = 6; i < 12; i++) next.performClick();
        TestSupport.idle();
        assertEquals(12, pager.getCurrentItem());
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        // The stored values are read only after the activity has been paused, stopped and
        // destroyed.
        controller.pause().stop().destroy();

        assertEquals(2, Pref.get("Gold Mines_lvl_2", 0));
        assertEquals(1, Pref.get("Laboratory_lvl_1", 0));
        assertTrue(Pref.get("setupdone", false));
        Intent labSetup = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), labSetup.getComponent().getClassName());
        // Finishing the building setup opens the laboratory setup through the TYPE extra.
        assertEquals(SetupActivity.LABORATORY, labSetup.getIntExtra(SetupActivity.TYPE, -1));
    }

    @Test
    public void settingAStoredLevelBackToNotBuiltRemovesIt() {
        Pref.save("townhalllevel", 3);
        Pref.save("Laboratory_lvl_1", 1);
        // Started without FRESH_SETUP, so the saved Laboratory level is kept and shown on page 6.
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class).setup();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.activity_setup_viewpager);
        pager.setCurrentItem(6, false);
        TestSupport.idle();
        View lab = ((SetupActivityVPAdapter) pager.getAdapter()).getItem(6).getView();
        ((SeekBar) lab.findViewById(R.id.fragment_setup_single_seekbar)).setProgress(0);
        // Progress 0 means not built, and pausing the activity then writes 0 for the level-1 key.
        assertEquals("Not Build", text(lab, R.id.fragment_setup_single_level_tv));
        controller.pause();
        assertEquals(0, Pref.get("Laboratory_lvl_1", 0));
    }

    @Test
    public void aLabSetupOfOnePageCanBeFinished() {
        Pref.save("townhalllevel", 3);
        Pref.save("Laboratory_lvl_1", 1);
        Pref.save("Barracks_lvl_1", 1);
        // With Barracks at level 1 the laboratory setup has a single page, so the next button is
        // hidden and the floating action button shows at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupActivity.class).putExtra(SetupActivity.TYPE, SetupActivity.LABORATORY);
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.activity_setup_viewpager)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_setup_btbar_next).getVisibility());
        View fab = activity.findViewById(R.id.activity_setup_fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        // Finishing sets labdone and opens MainActivity.
        assertTrue(Pref.get("labdone", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void labSetupPagesTheTroopsKeepsLevelsAtOneOrMoreAndOpensMain() {
        Pref.save("townhalllevel", 3);
        Pref.save("Laboratory_lvl_1", 1);
        // Two level-3 Barracks give three troop pages.
        Pref.save("Barracks_lvl_3", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupActivity.class).putExtra(SetupActivity.TYPE, SetupActivity.LABORATORY);
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class, intent).setup();
        SetupActivity activity = controller.get();
        TestSupport.idle();
        assertEquals("Laboratory 1", activity.getSupportActionBar().getTitle().toString());

        ViewPager pager = (ViewPager) activity.findViewById(R.id.activity_setup_viewpager);
        SetupActivityVPAdapter pages = (SetupActivityVPAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        View barbarians = pages.getItem(0).getView();
        SeekBar level = (SeekBar) barbarians.findViewById(R.id.fragment_setup_single_seekbar);
        // The troop level starts at 1, and setting it to 0 snaps back to 1, so a troop never drops
        // below level 1 here.
        assertEquals(1, level.getProgress());
        level.setProgress(0);
        assertEquals(1, level.getProgress());
        // Level 2 is saved after finishing as one Barbarian under Barbarians_lvl_2.
        level.setProgress(2);

        View next = activity.findViewById(R.id.activity_setup_btbar_next);
        next.performClick();
        next.performClick();
        TestSupport.idle();
        activity.findViewById(R.id.activity_setup_fab).performClick();
        controller.pause().stop().destroy();

        assertEquals(1, Pref.get("Barbarians_lvl_2", 0));
        assertTrue(Pref.get("labdone", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
