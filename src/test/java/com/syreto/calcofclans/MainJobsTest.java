/*
 * Checks MainActivity under Robolectric across several areas: the first-launch ad prompt, drawer
 * navigation and back, and the To Do buildings and laboratory lists with their cost header. It
 * also covers the upgrade sheet and town hall dialog, the To Do toolbar menu, the
 * new-per-town-hall and My Village pages, the Support page's ad button, and the About and
 * game-launch menu items. setUp marks setup done and the first launch as past. Each test then
 * stores the village it needs in Pref, under "<name>_lvl_<level>" keys holding a count, before
 * start() builds the activity. Expected costs and times are computed through Logic, so they follow
 * its tables instead of fixed numbers.
 */
package com.syreto.calcofclans;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;

import com.syreto.calcofclans.activities.AboutActivity;
import com.syreto.calcofclans.activities.MainActivity;
import com.syreto.calcofclans.adapters.setup.SetupActivityVPAdapter;
import com.syreto.calcofclans.dialogs.todo.UpgradeDialog;
import com.syreto.calcofclans.fragments.ads.MyAdFragment;
import com.syreto.calcofclans.fragments.myvillage.MyVillageFragment;
import com.syreto.calcofclans.fragments.todo.TodoMainFragment;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.statics.Logic;
import com.syreto.calcofclans.setup.SetupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.syreto.calcofclans.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5 to 15: MainActivity, its drawer pages, the To Do lists and their dialogs and menus.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Replaced by start() and re-read after recreate(), since the controller then holds a new
     * MainActivity instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        Pref.save("setupdone", true);
        Pref.save("firstlaunch", false);
    }

    /**
     * setup() takes the activity through create, start and resume, so its menus and fragments
     * exist before any step of a test.
     */
    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TestSupport.idle();
    }

    /**
     * Index 0 is the buildings tab and 1 the laboratory tab, as the lists the tests read from each
     * show.
     */
    private Fragment page(int index) {
        return current(TodoMainFragment.class).getChildFragmentManager().getFragments().get(index);
    }

    private <T extends Fragment> T current(Class<T> type) {
        // Fails the test with a ClassCastException when the fragment in the content area is of
        // another type.
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_view));
    }

    private RecyclerView list(int tab) {
        return (RecyclerView) page(tab).getView().findViewById(R.id.fragment_todo_cards_layout_recycler);
    }

    private void navigate(int id) {
        NavigationView nav = (NavigationView) activity.findViewById(R.id.activity_main_navigationview);
        // Runs the drawer item as if it were tapped, so the activity swaps the content fragment
        // and its title.
        nav.getMenu().performIdentifierAction(id, 0);
        TestSupport.idle();
    }

    /**
     * Levels are target levels, as the "Upgrade Cannons to level 2" title shows: cost("Elixer
     * Pumps", 1, 2) is building one pump plus raising it to level 2.
     */
    private static long cost(String name, int... levels) {
        long sum = 0;
        for (int level : levels) sum += Logic.getUpgradeCost(name, level);
        return sum;
    }

    /** Town hall 1: two cannons at level 1, barracks and army camp maxed, the rest unbuilt. */
    private void storeTownHall1() {
        Pref.save("townhalllevel", 1);
        Pref.save("Cannons_lvl_1", 2);
        Pref.save("Barracks_lvl_3", 1);
        Pref.save("Army Camps_lvl_1", 1);
    }

    @Test
    public void firstLaunchAsksAboutAdsAndBackReturnsToTodo() {
        Pref.save("firstlaunch", true);
        start();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral choice leaves the flag set, so the prompt would come back; the positive one
        // clears it and opens the Support page.
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.idle();
        assertTrue(Pref.get("firstlaunch", false));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(Pref.get("firstlaunch", true));
        assertTrue(current(Fragment.class) instanceof MyAdFragment);
        assertEquals("Support", activity.getSupportActionBar().getTitle().toString());

        navigate(R.id.main_navigation_my_village);
        assertTrue(current(Fragment.class) instanceof MyVillageFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_main_tablayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_main_fab).getVisibility());
        // Back from a drawer page returns to To Do and brings the tab strip back, rather than
        // finishing the activity.
        activity.onBackPressed();
        TestSupport.idle();
        assertTrue(current(Fragment.class) instanceof TodoMainFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_main_tablayout).getVisibility());
        assertFalse(activity.isFinishing());

        // A second run with the flag set again: the negative choice clears it as well.
        Pref.save("firstlaunch", true);
        TestSupport.freshStart();
        start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(Pref.get("firstlaunch", true));
    }

    @Test
    public void buildingsTabListsWhatIsLeftWithTotals() {
        storeTownHall1();
        start();
        // The header sits at position 0 and five cards follow, one for each building TH 1 still
        // allows to build or upgrade.
        RecyclerView list = list(0);
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Cannons (lvl 1)", text(first, R.id.card_todo_item_name_tv));
        assertEquals("Amount: 2", text(first, R.id.card_todo_item_amount_tv));
        // Cannons at level 1 show the cost and time of reaching level 2; with two of them, the
        // header counts that cost twice.
        assertEquals(new Cost(Logic.getUpgradeCost("Cannons", 2), null).getCostString(), text(first, R.id.card_todo_item_cost_tv));
        assertEquals(Logic.getUpgradeTime("Cannons", 2).getTimeString(), text(first, R.id.card_todo_item_time_tv));
        assertEquals("Elixer Pumps (lvl 0)", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.card_todo_item_name_tv));

        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // Gold pays for the elixir side and elixir for the gold side: pumps to level 2, one elixir
        // storage and two cannon upgrades make the gold total. Gold mines to level 2 and one gold
        // storage make the elixir total, and nothing costs dark elixir.
        long gold = cost("Elixer Pumps", 1, 2) + cost("Elixer Storages", 1) + 2 * cost("Cannons", 2);
        long elixir = cost("Gold Mines", 1, 2) + cost("Gold Storages", 1);
        assertEquals(Cost.toCostString(gold), text(header, R.id.header_main_navigation_view_tv_gold));
        assertEquals(Cost.toCostString(elixir), text(header, R.id.header_main_navigation_view_tv_elixir));
        assertEquals("0", text(header, R.id.header_main_navigation_view_tv_delixir));
    }

    private UpgradeDialog openUpgrade(RecyclerView list, int position) {
        // A card that is not laid out has no view holder, so the list scrolls to it first.
        list.scrollToPosition(position);
        TestSupport.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idle();
        // The sheet is a fragment added under the tag "upgradeDialog", so it is found through the
        // fragment manager.
        return (UpgradeDialog) activity.getSupportFragmentManager().findFragmentByTag("upgradeDialog");
    }

    @Test
    public void upgradingMovesTheAmountUpALevelAndCancelOrZeroChangesNothing() {
        storeTownHall1();
        start();
        RecyclerView list = list(0);
        View header = list.findViewHolderForAdapterPosition(0).itemView;

        UpgradeDialog dialog = openUpgrade(list, 1);
        assertEquals("Upgrade Cannons to level 2", text(dialog.getView(), R.id.bottomsheet_upgrade_title_tv));
        // Cancel must leave both cannons at level 1.
        dialog.getView().findViewById(R.id.bottomsheet_upgrade_cancel_bt).performClick();
        TestSupport.idle();
        assertEquals(2, Pref.get("Cannons_lvl_1", 0));

        dialog = openUpgrade(list, 1);
        // The sheet starts at an amount of one, as the plain confirm below shows, so one tap on
        // decrease gives 0, and confirming 0 changes no count.
        dialog.getView().findViewById(R.id.bottomsheet_upgrade_bt_decrease).performClick();
        assertEquals(0, ((SeekBar) dialog.getView().findViewById(R.id.bottomsheet_upgrade_seekbar)).getProgress());
        dialog.getView().findViewById(R.id.bottomsheet_upgrade_bt).performClick();
        TestSupport.idle();
        assertEquals(2, Pref.get("Cannons_lvl_1", 0));
        assertEquals(0, Pref.get("Cannons_lvl_2", 0));

        dialog = openUpgrade(list, 1);
        // Confirming the default moves one cannon from level 1 to 2, the card reads Amount: 1, and
        // the gold total drops by one cannon upgrade.
        dialog.getView().findViewById(R.id.bottomsheet_upgrade_bt).performClick();
        TestSupport.idle();
        assertEquals(1, Pref.get("Cannons_lvl_1", 0));
        assertEquals(1, Pref.get("Cannons_lvl_2", 0));
        assertEquals("Amount: 1", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.card_todo_item_amount_tv));
        long gold = cost("Elixer Pumps", 1, 2) + cost("Elixer Storages", 1) + cost("Cannons", 2);
        assertEquals(Cost.toCostString(gold), text(header, R.id.header_main_navigation_view_tv_gold));

        // Building the one Gold Mine takes it off the list: it is at its top level for TH 1.
        int items = list.getAdapter().getItemCount();
        // Position 4 is the unbuilt gold mine; its sheet asks to build and hides the amount row.
        dialog = openUpgrade(list, 4);
        assertEquals("Build Gold Mines?", text(dialog.getView(), R.id.bottomsheet_upgrade_title_tv));
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.bottomsheet_upgrade_selectamount_ll).getVisibility());
        dialog.getView().findViewById(R.id.bottomsheet_upgrade_bt).performClick();
        TestSupport.idle();
        assertEquals(1, Pref.get("Gold Mines_lvl_1", 0));
        // After building, the number of cards is unchanged and position 4 shows the mine at level
        // 1.
        assertEquals(items, list.getAdapter().getItemCount());
        list.scrollToPosition(4);
        TestSupport.idle();
        assertEquals("Gold Mines (lvl 1)", text(list.findViewHolderForAdapterPosition(4).itemView, R.id.card_todo_item_name_tv));
    }

    @Test
    public void upgradingTheTownHallRebuildsTheLists() {
        storeTownHall1();
        start();
        // Clicking the header opens the town hall question rather than a building sheet.
        list(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Upgrade Town Hall to level 2?", text(ask.getWindow().getDecorView(), android.R.id.message));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // After confirming, the stored level is 2 and the buildings list is rebuilt with 11 items,
        // archer towers first among the cards.
        assertEquals(2, Pref.get("townhalllevel", 1));
        // TH 2 adds archer towers and walls and raises every maximum.
        RecyclerView list = list(0);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Archer Towers (lvl 0)", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.card_todo_item_name_tv));
    }

    /**
     * Switches the To Do pager to its second page, the laboratory.
     */
    private void labTab() {
        ((ViewPager) current(TodoMainFragment.class).getView().findViewById(R.id.fragment_todo_main_viewpager)).setCurrentItem(1);
    }

    @Test
    public void laboratoryTabListsUpgradesOrSaysWhatToBuildNext() {
        // TH 3 with a level 1 laboratory, two level 3 barracks and archers already at level 2:
        // barbarians and goblins remain, so the list holds the header and two cards.
        Pref.save("townhalllevel", 3);
        Pref.save("Laboratory_lvl_1", 1);
        Pref.save("Barracks_lvl_3", 2);
        Pref.save("Archers_lvl_2", 1);
        start();
        labTab();
        TestSupport.idle();
        RecyclerView list = list(1);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Barbarians (lvl 1)", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.card_todo_item_name_tv));
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        long elixir = cost("Barbarians", 2) + cost("Goblins", 2);
        assertEquals(Cost.toCostString(elixir), text(header, R.id.header_main_navigation_view_tv_elixir));

        // With both researched to level 2 nothing is left, so the empty panel shows and points the
        // user to a level 4 barracks.
        Pref.save("Barbarians_lvl_2", 1);
        Pref.save("Goblins_lvl_2", 1);
        TestSupport.freshStart();
        start();
        labTab();
        TestSupport.idle();
        View done = page(1).getView().findViewById(R.id.fragment_todo_cards_layout_ll);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals("No troops left to upgrade.\nTry upgrading your Barracks to level 4.", text(done, R.id.fragment_todo_cards_layout_ll_tv));
    }

    @Test
    public void todoMenuSwitchesLayoutSortsAndOpensSetup() {
        storeTownHall1();
        start();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.activity_main_toolbar);
        // getCreatedFromResId tells which drawable the icon was made from: the list icon before
        // the switch, the module icon after it.
        assertEquals(R.drawable.ic_list_black_24dp, shadowOf(toolbar.getMenu().findItem(R.id.action_todo_changelayout).getIcon()).getCreatedFromResId());
        shadowOf(activity).clickMenuItem(R.id.action_todo_changelayout);
        TestSupport.idle();
        assertEquals(R.drawable.ic_view_module_black_24dp, shadowOf(toolbar.getMenu().findItem(R.id.action_todo_changelayout).getIcon()).getCreatedFromResId());
        RecyclerView list = list(0);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_todo_item_frame) != null);

        shadowOf(activity).clickMenuItem(R.id.action_todo_sort);
        TestSupport.idle();
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        // The sort choice at index 1 puts elixir pumps first among the cards.
        shadowOf(sort.getListView()).performItemClick(1);
        TestSupport.idle();
        assertEquals("Elixer Pumps (lvl 0)", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.card_todo_item_name_tv));

        shadowOf(activity).clickMenuItem(R.id.action_todo_setup);
        // Setup opens SetupActivity for buildings and for a result; its outcome is mimicked by
        // storing both cannons at level 2 directly, then pausing and resuming so that the list
        // reloads.
        Intent setup = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(SetupActivity.BUILDINGS, setup.getIntExtra(SetupActivity.TYPE, -1));
        assertTrue(setup.getBooleanExtra(SetupActivity.FOR_RESULT, false));
        Pref.save("Cannons_lvl_1", 0);
        Pref.save("Cannons_lvl_2", 2);
        controller.pause().resume();
        TestSupport.idle();
        // Level 2 is the top for cannons at TH 1, so their card leaves the list, which shrinks to
        // 5, and the gold total no longer includes them.
        assertEquals(5, list.getAdapter().getItemCount());
        long gold = cost("Elixer Pumps", 1, 2) + cost("Elixer Storages", 1);
        assertEquals(Cost.toCostString(gold), text(list.findViewHolderForAdapterPosition(0).itemView, R.id.header_main_navigation_view_tv_gold));

        // On the laboratory tab, setup only shows a toast and starts no activity.
        labTab();
        TestSupport.idle();
        shadowOf(activity).clickMenuItem(R.id.action_todo_setup);
        assertEquals("Setup is unavailable at this moment.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void todoComesBackAfterRecreationAndItsMenuActsOnTheShownPages() {
        storeTownHall1();
        start();
        // recreate() rebuilds MainActivity, so activity is re-read from the controller, and page()
        // then reaches the restored To Do fragments.
        controller.recreate();
        activity = controller.get();
        TestSupport.idle();
        assertEquals(6, list(0).getAdapter().getItemCount());
        // The layout switch must act on the restored pages that are on screen.
        shadowOf(activity).clickMenuItem(R.id.action_todo_changelayout);
        TestSupport.idle();
        assertTrue(list(0).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_todo_item_frame) != null);
    }

    @Test
    public void newPerThShowsATabPerTownHallWithWhatItAdds() {
        start();
        navigate(R.id.main_navigation_new_per_th);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.activity_main_tablayout);
        // Eleven tabs, one per town hall, numbered from 1, so the tab at index 1 reads TH 2.
        assertEquals(11, tabs.getTabCount());
        assertEquals("TH 2", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        TestSupport.idle();
        ViewPager pager = (ViewPager) current(Fragment.class).getView().findViewById(R.id.fragment_new_per_th_main_view_pager);
        // getItem returns the stored fragment, which is the page the pager shows.
        Fragment th2 = ((SetupActivityVPAdapter) pager.getAdapter()).getItem(1);
        RecyclerView list = (RecyclerView) th2.getView().findViewById(R.id.fragment_new_per_th_recycler);
        // TH 2 adds a gold mine, an elixir pump, a barracks, an archer tower and 25 walls.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Gold Mines", text(first, R.id.card_setup_level_tv));
        // The gold mine comes first, shown with its name and a count of one new.
        assertEquals("1 NEW", text(first, R.id.card_setup_amount_tv));
    }

    @Test
    public void myVillageEstimatesTimeAndResourcesSpent() {
        // Two cannons at level 2: the expected time is two thirds of both cannons' time to level 1
        // plus level 2, multiplying before dividing so the only rounding is the final division;
        // for example, 1,000 and 2,000 ms give 2 × 3,000 / 3 = 2,000 ms.
        Pref.save("Cannons_lvl_2", 2);
        start();
        navigate(R.id.main_navigation_my_village);
        RecyclerView list = (RecyclerView) current(Fragment.class).getView().findViewById(R.id.fragment_my_village_recview);
        long millis = 2 * (Logic.getUpgradeTime("Cannons", 1).getMilliseconds() + Logic.getUpgradeTime("Cannons", 2).getMilliseconds()) / 3;
        assertEquals(new com.syreto.calcofclans.models.Time(millis).getTimeString(), text(list.findViewHolderForAdapterPosition(0).itemView, R.id.card_my_village_tv));
        // The second row is expected to hold twice the cost of the level 2 upgrade, and the third
        // row 0.
        assertEquals(Cost.toCostString(2 * cost("Cannons", 2)), text(list.findViewHolderForAdapterPosition(1).itemView, R.id.card_my_village_tv));
        assertEquals("0", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.card_my_village_tv));
    }

    @Test
    public void supportShowsAnAdOnlineAndAnErrorOffline() throws Exception {
        start();
        navigate(R.id.main_navigation_ads);
        View page = current(MyAdFragment.class).getView();
        // Reads the private static interstitialAd by reflection, to confirm that a tap on the
        // button puts a new ad object in its place.
        Field ad = com.syreto.calcofclans.models.statics.Ads.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        Object loaded = ad.get(null);
        page.findViewById(R.id.activity_ad_bt).performClick();
        TestSupport.idle();
        assertNotSame(loaded, ad.get(null));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the tap shows the error and disables the button; once the
        // network is back, tapping the error text enables the button again and hides the error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        page.findViewById(R.id.activity_ad_bt).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.activity_ad_tv_error).getVisibility());
        assertFalse(page.findViewById(R.id.activity_ad_bt).isEnabled());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        page.findViewById(R.id.activity_ad_tv_error).performClick();
        assertTrue(page.findViewById(R.id.activity_ad_bt).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.activity_ad_tv_error).getVisibility());
    }

    @Test
    public void toolbarMenuOpensAboutAndLaunchesTheGameWhenInstalled() {
        start();
        shadowOf(activity).clickMenuItem(R.id.action_main_about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // AboutActivity is built from the very intent the menu started, so the test also checks
        // what that intent leads to.
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(activity.getString(R.string.app_name), text(page.getWindow().getDecorView(), R.id.activity_about_name_tv));

        shadowOf(activity).clickMenuItem(R.id.action_main_launch_coc);
        // Nothing answers the launcher intent yet, so a toast ending in "not installed" shows and
        // nothing starts.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("not installed"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        String game = "com.supercell.clashofclans";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = game;
        info.activityInfo.name = game + ".Main";
        // Registering a launcher activity for the game's package lets the package manager resolve
        // it, so the same menu item now starts that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game), info);
        shadowOf(activity).clickMenuItem(R.id.action_main_launch_coc);
        assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
